package com.valdazo.market.utils

import android.content.Context

object ScreenUtil {

    /** dp to whole pixels, rounded. */
    fun dp2px(ctx: Context, dp: Float): Int {
        return (dp * ctx.resources.displayMetrics.density + 0.5f).toInt()
    }

    fun getScreenWidth(ctx: Context): Int {
        return ctx.resources.displayMetrics.widthPixels
    }
}
