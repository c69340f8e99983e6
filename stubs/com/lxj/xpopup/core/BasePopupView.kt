// Stand-in for com.lxj.xpopup.core.BasePopupView (XPopup, not served).
package com.lxj.xpopup.core

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import android.widget.FrameLayout

/**
 * A popup is a FrameLayout that holds the layout of [getImplLayoutId] and is shown inside an
 * [android.app.Dialog]. The first [show] inflates the layout and calls [onCreate] once.
 */
abstract class BasePopupView(context: Context) : FrameLayout(context) {

    /** Back press closes the popup (builder `N`). */
    var dismissOnBackPressed = true

    /** A touch outside the popup closes it (builder `U`). */
    var dismissOnTouchOutside = true

    /** The dialog the popup is shown in; null until the first [show]. */
    var dialog: Dialog? = null
        private set

    private var created = false

    /** True while the popup's dialog is showing. */
    val isShow: Boolean
        get() = dialog?.isShowing == true

    protected open fun getImplLayoutId(): Int = 0

    protected open fun onCreate() {}

    /** Places the dialog window: centred or at the bottom. */
    protected abstract fun placeWindow(window: Window)

    open fun show(): BasePopupView {
        if (!created) {
            created = true
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(context).inflate(getImplLayoutId(), this, true)
            }
            onCreate()
        }
        val d = dialog ?: object : Dialog(context) {
            @Suppress("OVERRIDE_DEPRECATION")
            override fun onBackPressed() {
                if (dismissOnBackPressed) dismiss()
            }
        }.also { d ->
            d.requestWindowFeature(Window.FEATURE_NO_TITLE)
            d.setContentView(this)
            d.window?.let {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                placeWindow(it)
            }
            dialog = d
        }
        // Back is handled in onBackPressed; "cancelable" here only decides touches outside.
        d.setCancelable(dismissOnTouchOutside)
        d.setCanceledOnTouchOutside(dismissOnTouchOutside)
        // No show or dismiss animation here, unlike XPopup.
        if (!d.isShowing) d.show()
        return this
    }

    /** Closes the popup; safe to call from any thread and before the first [show]. */
    open fun dismiss() {
        dialog?.dismiss()
    }
}
