@file:JvmName("PrivacyPopKt")

package com.valdazo.market.dialog

import android.content.Context

import c.g.b.b_2

/**
 * The popup is built and given its listener in a single chain before show.
 */
fun showPrivacyPop(context: Context, listener: PrivacyPop.PrivacyClickListener) {

    b_2.b_3(context)
        .S(true)
        .U(false)
        .t(PrivacyPop(context).with(listener))
        .show();
}
