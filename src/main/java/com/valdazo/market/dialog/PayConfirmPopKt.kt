package com.valdazo.market.dialog

import android.content.Context
import c.g.b.b_2

/**
 * Wraps the builder chain so callers pass only the price, the countdown seconds and the pay-type
 * callback.
 */
fun showPayConfirmPop(
    context: Context,
    price: String,
    time: Long,
    callBack: PayConfirmPop.PayTypeListener
) {
    (b_2.b_3(context)
        .S(true)
        .U(false)
        .N(false).M(false))
        .t(PayConfirmPop(context).with(price, time, callBack))
        .show()

}
