/*
 * Plain key/name/content holder whose nullable fields start as empty strings rather than null.
 */
package com.valdazo.market.bean

data class ConfigBean(
    var key: String? = "",
    var name: String? = "",
    var content: String? = "",
)
