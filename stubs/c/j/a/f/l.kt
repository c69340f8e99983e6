// Stand-in for a dialog helper library (not served) that the app calls under shortened names:
// l(activity).l(view, width, height, gravity).g(..).h(..).m(..), q(w, h), n(gravity), r(), c(), e().
package c.j.a.f

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.view.WindowManager

/** Wraps an [android.app.Dialog] without title or frame; [dialog] is the dialog itself. */
class l(activity: Activity) {

    val dialog: Dialog = Dialog(activity).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /** Sets the content view, the window size (px or a LayoutParams constant) and gravity. */
    fun l(view: View, width: Int, height: Int, gravity: Int): l {
        dialog.setContentView(view)
        q(width, height)
        n(gravity)
        return this
    }

    /** Back press closes the dialog. */
    fun g(cancelable: Boolean): l {
        dialog.setCancelable(cancelable)
        return this
    }

    /** A touch outside closes the dialog. */
    fun h(cancelOnTouchOutside: Boolean): l {
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside)
        return this
    }

    /** Dims what lies behind the dialog by [dimAmount] (0..1). */
    fun m(dimAmount: Float): l {
        dialog.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(dimAmount)
        }
        return this
    }

    fun q(width: Int, height: Int): l {
        dialog.window?.setLayout(width, height)
        return this
    }

    fun n(gravity: Int): l {
        dialog.window?.setGravity(gravity)
        return this
    }

    /** Shows the dialog. */
    fun r() {
        dialog.show()
    }

    /** Closes the dialog. */
    fun c() {
        dialog.dismiss()
    }

    /** True while the dialog is showing. */
    fun e(): Boolean = dialog.isShowing
}
