// Stand-in for com.lxj.xpopup.core.CenterPopupView (XPopup, not served).
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window

/** Popup shown in the middle of the screen, sized by its layout. */
open class CenterPopupView(context: Context) : BasePopupView(context) {

    override fun placeWindow(window: Window) {
        window.setGravity(Gravity.CENTER)
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
