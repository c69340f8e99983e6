package com.valdazo.market.utils

import android.os.SystemClock
import android.view.View

/**
 * Click listener that drops a click coming less than [MIN_CLICK_INTERVAL] ms after the previous
 * accepted click of the same listener (one listener is often shared by several views).
 */
abstract class OnMultiClickListener : View.OnClickListener {
    // Starts one interval in the past, so the very first click always passes.
    private var lastClickTime = -MIN_CLICK_INTERVAL

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= MIN_CLICK_INTERVAL) {
            lastClickTime = now
            onMultiClick(v)
        }
    }

    abstract fun onMultiClick(v: View?)

    companion object {
        const val MIN_CLICK_INTERVAL = 500L
    }
}
