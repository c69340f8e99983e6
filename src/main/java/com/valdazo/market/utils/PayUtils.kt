package com.valdazo.market.utils

import android.app.Activity
import android.util.Log
import com.alipay.sdk.app.PayTask

/**
 * Alipay payment: the SDK call blocks, so it runs on its own thread and the outcome is shown on
 * the UI thread.
 */
object PayUtils {
    private const val TAG = "PayUtils"

    /** resultStatus "9000" is a completed payment. */
    fun startAliPay(activity: Activity, orderInfo: String) {
        Thread {
            val status = try {
                PayTask(activity).payV2(orderInfo, true)["resultStatus"]
            } catch (e: Exception) {
                Log.e(TAG, "payV2 failed", e)
                null
            }
            activity.runOnUiThread {
                ToastUtil.showShort(activity, if (status == "9000") "支付成功" else "支付失败")
            }
        }.start()
    }
}
