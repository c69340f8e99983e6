// Stand-in for com.alipay.sdk.app.PayTask (Alipay billing SDK, not served; no payment is possible here).
package com.alipay.sdk.app;

import android.app.Activity;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Answers every payment as not paid (resultStatus "6001", the user cancelled). Only a test's own
 * call to {@link #answerPaidForTest(boolean)} makes it answer paid (resultStatus "9000").
 */
public class PayTask {

    private static volatile boolean answerPaid = false;
    @Nullable
    private static volatile String lastOrderInfo;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** For tests only: true makes {@link #payV2} answer paid; false (the default) unpaid. */
    public static void answerPaidForTest(boolean paid) {
        answerPaid = paid;
    }

    /** The order string of the last {@link #payV2} call, or null. */
    @Nullable
    public static String getLastOrderInfo() {
        return lastOrderInfo;
    }

    /** Called off the UI thread, as the real SDK requires; returns resultStatus, result, memo. */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // showLoading and the activity are ignored; the real SDK opens its payment screen.
        lastOrderInfo = orderInfo;
        Map<String, String> result = new HashMap<>();
        if (answerPaid) {
            result.put("resultStatus", "9000");
            result.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\"}}");
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户取消");
        }
        return result;
    }
}
