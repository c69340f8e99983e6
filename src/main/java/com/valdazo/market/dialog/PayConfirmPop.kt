/*
 * Shows a bottom popup with a price, an Alipay choice, a pay button and an optional countdown.
 * with() stores price, time and callback, and onCreate reads them, so with() must come before the
 * popup is shown, as showPayConfirmPop does. When time is non-zero a Timer thread ticks each
 * second, posting the remaining time to the UI thread and closing the popup at zero. Tapping pay
 * reports selectType, cancels the timer and dismisses.
 */
package com.valdazo.market.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import c.g.b.b_2
import com.lxj.xpopup.core.BottomPopupView
import com.valdazo.market.R
import java.util.Timer
import java.util.TimerTask

@SuppressLint("ViewConstructor")
class PayConfirmPop(context: Context) : BottomPopupView(context) {
    private var mPrice: String? = null
    private var mTime: Long = 0
    private var tvResidueTime: TextView? = null
    /**
     * Created only when mTime is non-zero; cancelled by the pay tap or when the countdown reaches
     * zero.
     */
    internal var timer: Timer? = null
    private var mCallBack: PayTypeListener? = null

    /**
     * Starts at "alipay", and the only option in the layout sets the same value.
     */
    private var selectType = "alipay"

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pay_confirm_layout
    }

    override fun onCreate() {
        super.onCreate()

        val tvPrice = findViewById<TextView>(R.id.tv_price)
        val clALiPay = findViewById<ConstraintLayout>(R.id.cl_alipay)
        val ivALiCheck = findViewById<ImageView>(R.id.iv_alipay_check)
        val llResidueTime = findViewById<LinearLayout>(R.id.ll_residue_time)
        tvResidueTime = findViewById(R.id.tv_residue_time)

        clALiPay?.setOnClickListener {
            selectType = "alipay"
            ivALiCheck.setImageResource(R.mipmap.ic_protection_check)
        }
        // The callback runs before the timer is cancelled; timer stays null without a countdown,
        // which ?. handles.
        findViewById<TextView>(R.id.tv_pay).setOnClickListener {
            mCallBack?.onCallBack(selectType)
            timer?.cancel()
            dismiss()
        }


        if (mPrice != null) {
            showPriceView(tvPrice, mPrice!!)
        }

        // Local copy changed on the timer thread; mTime stays as given. A negative time still
        // starts the timer, and the first tick closes the popup.
        var nowTime = mTime
        if (nowTime != 0L) {
            llResidueTime?.visibility = View.VISIBLE

            //倒计时
            timer = Timer()
            // Delay 0, period 1000: with mTime 3 the ticks show 3, 2, 1 at 0, 1 and 2 seconds, and
            // at 3 seconds the popup closes.
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    // Counts down from mTime, one second per tick; at 0 the timer is cancelled and
                    // the popup closes on the main thread. Paying cancels the timer too.
                    if (nowTime > 0) {
                        analysisTime(nowTime)
                        nowTime -= 1
                    } else {
                        if (timer != null) {
                            timer?.cancel()
                        }
                        (context as Activity).runOnUiThread { dismiss() }
                    }
                }
            }, 0, 1000)

        } else {
            llResidueTime?.visibility = View.GONE
        }
    }

    /**
     * 把秒数转成s 或者是 m
     */
    internal fun analysisTime(time: Long) {
        // Under a minute gives seconds only, e.g. 45 gives "45秒"; 125 gives 125/60 = 2 and 125%60
        // = 5, so "2分5秒". Called from the timer thread, so the text is set through runOnUiThread,
        // and context must be an Activity.
        val content = time.div(60).let {
            if (it == 0L) {
                "${time}秒"
            } else {
                "${it}分${time.rem(60)}秒"
            }
        }
        (context as Activity).runOnUiThread {
            tvResidueTime?.text = content
        }
    }

    /**
     * Stores the values onCreate reads and returns this so it can be passed straight to t().
     */
    fun with(price: String, time: Long, callBack: PayTypeListener): PayConfirmPop {
        mPrice = price
        mTime = time
        mCallBack = callBack
        return this
    }

    private fun showPriceView(tvPrice: TextView, price: String) {
        val totalText = "￥$price"
        val content = SpannableString(totalText)
        // Only index 0, the ￥ sign, gets 18dp; for "9.90" the digits keep the layout's size.
        val span = AbsoluteSizeSpan(18, true)
        content.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        tvPrice.text = content
    }

    /**
     * Receives selectType, which is "alipay" in all paths shown.
     */
    interface PayTypeListener {
        /**
         * @param payType 支付类型
         *
         */
        fun onCallBack(payType: String)
    }
}

/**
 * Passes a configured PayConfirmPop to t() on the object from b_2.b_3 and shows it; context must
 * be an Activity when time is non-zero.
 */
fun showPayConfirmPop(
    context: Context,
    price: String,
    time: Long,
    callBack: PayConfirmPop.PayTypeListener
) {
    (b_2.b_3(context)
        .S(true)
        .U(false)
        .N(false).M(false))
        .t(PayConfirmPop(context).with(price, time, callBack))
        .show()

}
