/*
 * Mutable login fields: mobile and code start empty, while imei and oaid start null.
 */
package com.valdazo.market.bean

data class LoginParams(
    var mobile: String? = "",
    var code: String? = "",
    var imei: String? = null,
    var oaid: String? = null,
)
