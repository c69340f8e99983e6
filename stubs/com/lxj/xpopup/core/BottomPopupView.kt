// Stand-in for com.lxj.xpopup.core.BottomPopupView (XPopup, not served).
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window

/** Popup shown at the bottom of the screen, full width. */
open class BottomPopupView(context: Context) : BasePopupView(context) {

    override fun placeWindow(window: Window) {
        // No swipe-down closing, unlike XPopup.
        window.setGravity(Gravity.BOTTOM)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
