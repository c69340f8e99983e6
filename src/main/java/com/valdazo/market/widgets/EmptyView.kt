package com.valdazo.market.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.valdazo.market.utils.ScreenUtil

/**
 * Empty-list placeholder: a picture above a line of text, centred.
 */
class EmptyView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val imageView = ImageView(context)
    private val textView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val pad = ScreenUtil.dp2px(context, 40f)
        setPadding(0, pad, 0, pad)
        addView(imageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        textView.setTextColor(Color.parseColor("#AAAAAA"))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        lp.topMargin = ScreenUtil.dp2px(context, 12f)
        addView(textView, lp)
    }

    fun setEmptyContent(@DrawableRes res: Int, text: String) {
        imageView.setImageResource(res)
        textView.text = text
    }
}
