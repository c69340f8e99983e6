/*
 * Mutable holder for one payment order, with every field defaulting to an empty string.
 */
package com.valdazo.market.bean

data class PayOrderInfo (

    var order_no: String = "",
    /**
     * 支付类型
     */
    var pay_type: String = "",
    /**
     * 支付名称
     */
    var pay_txt: String = "",

    var amount: String = ""

)
