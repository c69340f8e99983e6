package com.valdazo.market.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast

/**
 * Short and long toasts. Calls from a background thread (download and upload callbacks) are
 * moved to the main thread, where a toast must be made.
 */
object ToastUtil {
    @SuppressLint("StaticFieldLeak")
    private lateinit var appContext: Context

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun init(context: Context) {
        appContext = context.applicationContext ?: context
    }

    fun showShort(msg: String) {
        show(appContext, msg, Toast.LENGTH_SHORT, false)
    }

    fun showShort(ctx: Context, msg: String) {
        show(ctx, msg, Toast.LENGTH_SHORT, false)
    }

    fun showLong(msg: String) {
        show(appContext, msg, Toast.LENGTH_LONG, false)
    }

    fun showShortInCenter(ctx: Context, msg: String) {
        show(ctx, msg, Toast.LENGTH_SHORT, true)
    }

    private fun show(ctx: Context, msg: String, duration: Int, center: Boolean) {
        val action = Runnable {
            val toast = Toast.makeText(ctx, msg, duration)
            if (center) toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
        if (Looper.myLooper() == Looper.getMainLooper()) action.run() else mainHandler.post(action)
    }
}
