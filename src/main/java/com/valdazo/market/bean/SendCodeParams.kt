/*
 * Each request field is nullable but defaults to an empty string, not null.
 */
package com.valdazo.market.bean

data class SendCodeParams (

    var mobile: String? = "",
    var type: String? = "",
    var ticket: String? = "",
    var randStr: String? = "",

)
