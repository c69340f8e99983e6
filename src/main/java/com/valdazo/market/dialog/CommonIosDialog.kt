/*
 * Builds a centred two-button or one-button dialog from a Builder and wraps its inflated view in
 * an l instance. Builder.create() passes the Builder to the constructor, which inflates the layout
 * and applies title, content, mode, labels and text size to the views once. The two button
 * listeners keep a reference to the Builder and read isClickDismiss and the listeners only when
 * tapped, so later Builder changes still affect clicks. show(), dismiss() and isShowing() all act
 * on mDialog, which the constructor sets.
 */
package com.valdazo.market.dialog

import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import c.j.a.f.l
import com.valdazo.market.R
import com.valdazo.market.utils.OnMultiClickListener
import com.valdazo.market.utils.ScreenUtil

class CommonIosDialog {
    /**
     * Set in the constructor and used by every method below through !!; show and dismiss catch any
     * exception, isShowing does not.
     */
    var mDialog: l? = null
    private var dialogTitle: TextView? = null
    private var dialogDesc: TextView? = null
    private var dialogLeft: TextView? = null
    private var dialogRight: TextView? = null
    private var viewLine: View? = null
    private var isSelect = false

    constructor(context: Activity, builder: Builder) {
        // On a new instance mDialog is still null, so inflation and view lookup run on every
        // construction.
        if (mDialog == null) {
            var mView = LayoutInflater.from(context).inflate(R.layout.dialog_common_ios_layout, null)
            // Width is screen width minus dp2px(100F): if that gives 300 on a 1080-wide screen,
            // the view is 780 wide; the Builder's two cancel flags and 0.5F go to g, h and m.
            mDialog =
                l(context).l(mView, ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 100F), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
                    .g(builder.isCancelable).h(builder.isCanceledOnTouchOutside)
                    .m(0.5F)
            dialogTitle = mView.findViewById(R.id.dialog_title)
            dialogDesc = mView.findViewById(R.id.dialog_desc)
            dialogLeft = mView.findViewById(R.id.dialog_left)
            dialogRight = mView.findViewById(R.id.dialog_right)
            viewLine = mView.findViewById(R.id.view_line)

        }
        // Only the description takes contentGravity; the title keeps its layout gravity.
        dialogDesc?.gravity = builder.contentGravity

        // SINGLE_MODE hides the left button and divider but leaves the right one as the layout
        // sets it, so a single-button dialog shows only the confirm button.
        when (builder.mode) {
            Mode.SINGLE_MODE -> {
                dialogLeft?.visibility = View.GONE
                viewLine?.visibility = View.GONE
            }
            Mode.DOUBLE_MODE -> {
                dialogLeft?.visibility = View.VISIBLE
                viewLine?.visibility = View.VISIBLE
                dialogRight?.visibility = View.VISIBLE
            }
        }
        // TextUtils.isEmpty treats null and "" alike, so an unset title hides the title view
        // instead of showing blank space.
        if (!TextUtils.isEmpty(builder.title)) {
            dialogTitle?.visibility = View.VISIBLE
            dialogTitle?.text = builder.title
        } else {
            dialogTitle?.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(builder.content)) {
            dialogDesc?.visibility = View.VISIBLE
            dialogDesc?.text = builder.content
        } else {
            dialogDesc?.visibility = View.GONE
        }

        dialogLeft?.text = builder.cancel
        dialogRight?.text = builder.confirm
        // TextView.setTextSize(float) reads the value as sp, so the default 18f is 18sp.
        dialogLeft?.textSize = builder.buttonTextSize
        dialogRight?.textSize = builder.buttonTextSize

        // Calls c() before the confirm listener when isClickDismiss is true; with a null listener
        // the tap only does that.
        dialogRight?.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                if (builder.isClickDismiss) {
                    try {
                        mDialog?.c()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if (builder.confirmListener != null) {
                    builder.confirmListener?.onMultiClick(v)
                }

            }
        })
        // With no cancel listener the tap falls back to dismiss(), so the left button closes the
        // dialog even when isClickDismiss is false.
        dialogLeft?.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                if (builder.isClickDismiss) {
                    try {
                        mDialog!!.c()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if (builder.cancelListener != null) {
                    builder.cancelListener?.onMultiClick(v)
                } else {
                    dismiss()
                }
            }
        })
    }

    /**
     * c() runs only when e() returns true; any exception is printed and swallowed.
     */
    fun dismiss() {
        try {
            if (mDialog!!.e()) {
                mDialog!!.c()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isShowing(): Boolean {
        return mDialog!!.e()
    }

    /**
     * r() runs only while e() is false, so calling show twice does not call r() twice.
     */
    fun show() {
        try {
            if (!mDialog!!.e()) {
                mDialog!!.r()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    enum class Mode {
        SINGLE_MODE, DOUBLE_MODE
    }

    /**
     * Every setter returns the same Builder for chaining; create() reads its fields at call time.
     */
    class Builder(
        var context: Activity
    ) {
        /**
         * Default labels, replaced by setConfirm and setCancel.
         */
        var confirm: String = "确定"
        var cancel: String = "取消"
        var confirmColor: Int
        var cancelColor: Int
        var title: String? = null
        var content: CharSequence? = null
        var mode: Mode = Mode.DOUBLE_MODE
        var isCancelable: Boolean = true
        var isCanceledOnTouchOutside: Boolean = true
        var time: Int = 0
        var confirmListener: OnMultiClickListener? = null
        var cancelListener: OnMultiClickListener? = null
        var contentGravity: Int = Gravity.CENTER
        var isClickDismiss = true
        var buttonTextSize = 18f

        /**
         * Colours are read from the Activity's resources once, when the Builder is built.
         */
        init {
            cancelColor = context.resources.getColor(R.color.color_A)
            confirmColor = context.resources.getColor(R.color.main_color)
        }

        fun buttonTextSize(buttonTextSize: Float): Builder {
            this.buttonTextSize = buttonTextSize
            return this
        }

        fun clickDismiss(clickDismiss: Boolean): Builder {
            isClickDismiss = clickDismiss
            return this
        }

        /**
         * Each call makes a new dialog, and its listeners keep this Builder.
         */
        fun create(): CommonIosDialog {
            return CommonIosDialog(context, this)
        }

        /**
         * Passing null makes the cancel button fall back to dismiss().
         */
        fun setCancel(cancel: String, listener: OnMultiClickListener?): Builder {
            this.cancel = cancel
            cancelListener = listener
            return this
        }

        fun cancelable(cancelable: Boolean): Builder {
            isCancelable = cancelable
            return this
        }

        fun canceledOnTouchOutside(canceledOnTouchOutside: Boolean): Builder {
            isCanceledOnTouchOutside = canceledOnTouchOutside
            return this
        }


        fun setConfirm(confirm: String, listener: OnMultiClickListener?): Builder {
            this.confirm = confirm
            confirmListener = listener
            return this
        }

        fun content(content: CharSequence?): Builder {
            this.content = content
            return this
        }

        fun contentGravity(gravity: Int): Builder {
            contentGravity = gravity
            return this
        }

        fun mode(mode: Mode): Builder {
            this.mode = mode
            return this
        }

        fun title(title: String?): Builder {
            this.title = title
            return this
        }

    }
}
