/*
 * Shows a centered privacy-consent popup. The body text ends with two tappable, colored titles.
 * Each title opens the agreement screen with a URL read from config under "privacy_key" or
 * "agreement_key". onCreate fills the layout's views and wires the deny and agree buttons. Those
 * buttons report false or true to the listener stored by with() and then dismiss. showPrivacyPop
 * builds the popup with its listener attached and passes it through the b_2 builder chain for
 * display.
 */
package com.valdazo.market.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import c.g.b.b_2
import com.lxj.xpopup.core.CenterPopupView
import com.valdazo.market.R
import com.valdazo.market.activity.agreement.AgreementActivity
import com.valdazo.market.utils.ConfigUtils

class PrivacyPop(context: Context) : CenterPopupView(context) {

    /**
     * Receives the user's choice: false from the left (deny) button, true from the right (agree)
     * button.
     */
    interface PrivacyClickListener {
        fun click(confirm: Boolean)
    };

    /**
     * Stays null unless with() was called, in which case the buttons just dismiss without
     * reporting anything.
     */
    private var mListener: PrivacyClickListener? = null;

    public override fun getImplLayoutId(): Int {
        return R.layout.privacy_pop_layout;
    }

    public override fun onCreate() {
        super.onCreate();
        val title = findViewById<TextView>(R.id.dialog_title);
        val desc = findViewById<TextView>(R.id.dialog_desc);
        val left = findViewById<TextView>(R.id.dialog_left);
        val right = findViewById<TextView>(R.id.dialog_right);

        title.text = "用户隐私政策概要";
        left.text = "拒绝";
        right.text = "同意";

        // All span offsets below are measured back from the end of this text, so they stay correct
        // whatever length the app name has.
        val spannable = SpannableStringBuilder();
        spannable.append(
            context.resources.getString(R.string.app_name)
                    + "深知个人信息对您的重要性，因此，我们将竭尽全力保障您的隐私信息安全。我们承诺，未经您的同意，不会从第三方获取、共享或向第三方提供您的隐私信息。我们致力于维持您对我们的信任，将按业界成熟的安全标准，采取各种安全保护措施及配套的管理体系来保护您的个人信息。详情请点击链接查看：\n" +
                    "《隐私政策》、《用户协议》"
        );

        val userClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                try {
                    // A missing or non-string config value makes this cast throw; the catch below
                    // absorbs it, so the tap only prints a stack trace and opens nothing.
                    val url = ConfigUtils().getConfigValue("agreement_key") as String;
                    AgreementActivity.launch(context, url);
                } catch (e: Exception) {
                    e.printStackTrace();
                }
            }
        }

        val privateClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                try {
                    val url = ConfigUtils().getConfigValue("privacy_key") as String;
                    AgreementActivity.launch(context, url);
                } catch (e: Exception) {
                    e.printStackTrace();
                }
            }
        }
        // The privacy range also covers the line break before it
        spannable.setSpan(
            privateClickableSpan,
            spannable.length - "\n《隐私政策》、《用户协议》".length,
            spannable.length - "、《用户协议》".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        // Worked offsets: the user title is 6 characters, so this span covers the last 6. The
        // privacy span above runs from length-14 to length-7, the 7 characters of the line break
        // plus the privacy title.
        spannable.setSpan(
            userClickableSpan,
            spannable.length - "《用户协议》".length,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val colorSpan = ForegroundColorSpan(context.resources.getColor(R.color.main_color));
        // A separate span instance is needed for each range, since setting an already attached
        // span object again moves it instead of adding a second one.
        spannable.setSpan(
            ForegroundColorSpan(context.resources.getColor(R.color.main_color)),
            spannable.length - "\n《隐私政策》、《用户协议》".length,
            spannable.length - "、《用户协议》".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        spannable.setSpan(
            colorSpan, spannable.length - "《用户协议》".length, spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        desc.text = spannable;
        // Without LinkMovementMethod the TextView would not pass taps through to the
        // ClickableSpans.
        desc.movementMethod = LinkMovementMethod.getInstance();

        left.setOnClickListener {
            mListener?.click(false);
            dismiss();
        }
        right.setOnClickListener {
            mListener?.click(true);
            dismiss();
        }
    }

    fun with(listener: PrivacyClickListener): PrivacyPop {
        mListener = listener;
        return this;
    }
}

fun showPrivacyPop(context: Context, listener: PrivacyPop.PrivacyClickListener) {

    b_2.b_3(context)
        .S(true)
        .U(false)
        .t(PrivacyPop(context).with(listener))
        .show();
}
