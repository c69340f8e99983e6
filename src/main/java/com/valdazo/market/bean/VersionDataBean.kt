package com.valdazo.market.bean

/**
 * Latest version entry from the server; is_force_upgrade == 1 means the update cannot be skipped.
 */
data class VersionDataBean(
    var version: String? = null,
    var upgrade_content: String? = null,
    var is_force_upgrade: Int = 0,
    var download_url: String? = null
)
