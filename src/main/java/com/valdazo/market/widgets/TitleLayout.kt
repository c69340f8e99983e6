package com.valdazo.market.widgets

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.valdazo.market.R
import com.valdazo.market.utils.OnMultiClickListener
import com.valdazo.market.utils.ScreenUtil

/**
 * Title bar built in code: back arrow (finishes the host activity) at the left, centred title,
 * and a right-hand text that stays hidden until [setRightView].
 */
class TitleLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val backView = ImageView(context)
    private val titleView = TextView(context)
    private val rightView = TextView(context)

    init {
        val side = ScreenUtil.dp2px(context, 48f)
        minimumHeight = ScreenUtil.dp2px(context, 44f)

        backView.setImageResource(R.drawable.ic_back)
        backView.scaleType = ImageView.ScaleType.CENTER
        backView.contentDescription = "返回"
        backView.setOnClickListener { findActivity(getContext())?.finish() }
        addView(backView, LayoutParams(side, LayoutParams.MATCH_PARENT, Gravity.START or Gravity.CENTER_VERTICAL))

        titleView.setTextColor(Color.parseColor("#333333"))
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        titleView.typeface = Typeface.DEFAULT_BOLD
        titleView.maxLines = 1
        titleView.ellipsize = TextUtils.TruncateAt.END
        titleView.gravity = Gravity.CENTER
        titleView.setPadding(side, 0, side, 0)
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))

        rightView.setTextColor(Color.parseColor("#333333"))
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        rightView.gravity = Gravity.CENTER
        val pad = ScreenUtil.dp2px(context, 16f)
        rightView.setPadding(pad, 0, pad, 0)
        rightView.visibility = View.GONE
        addView(rightView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END or Gravity.CENTER_VERTICAL))
    }

    fun setTitleText(title: String) {
        titleView.text = title
    }

    fun setRightTextColor(color: Int) {
        rightView.setTextColor(color)
    }

    /** Shows the right-hand text and gives it [listener]. */
    fun setRightView(text: String, listener: OnMultiClickListener) {
        rightView.text = text
        rightView.setOnClickListener(listener)
        rightView.visibility = View.VISIBLE
    }

    // The inflating context may wrap the activity (e.g. a themed context).
    private fun findActivity(ctx: Context?): Activity? = when (ctx) {
        is Activity -> ctx
        is ContextWrapper -> findActivity(ctx.baseContext)
        else -> null
    }
}
