/*
 * Event with a type string and an untyped payload that receivers must cast themselves.
 */
package com.valdazo.market.bean

data class EventBean(
    var type: String = "",
    var data: Any? = null,
)
