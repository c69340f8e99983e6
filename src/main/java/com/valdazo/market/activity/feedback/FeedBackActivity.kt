/*
 * Presents a feedback form with a live character counter and a submit button that rejects blank
 * input. A non-blank submit shows a loading indicator, waits 300 ms, then hides it, shows a
 * success toast and closes the screen.
 */
package com.valdazo.market.activity.feedback

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.valdazo.market.R
import com.valdazo.market.base.BaseVMBActivity
import com.valdazo.market.databinding.ActivityFeedBackBinding
import com.valdazo.market.ext.hideLoading
import com.valdazo.market.ext.showLoading
import com.valdazo.market.utils.OnMultiClickListener
import com.valdazo.market.utils.ToastUtil

class FeedBackActivity : BaseVMBActivity<FeedbackViewModel, ActivityFeedBackBinding>(R.layout.activity_feed_back) {

    companion object {

        /**
         * Starts the screen with no extras, since initView reads nothing from the intent.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, FeedBackActivity::class.java))
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("意见反馈")
        mBinding.etFeedbackContent.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // The counter uses the length of the whole current text, so 57 characters
                    // shows "57/200"; this code only displays the 200 and does not enforce it.
                    mBinding.tvNum.text = "${s.length}/200"
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        mBinding.tvCommitFeedback.setOnClickListener(object :OnMultiClickListener(){
            override fun onMultiClick(v: View?) {
                val feedbackContent = mBinding.etFeedbackContent.text.toString()
                // Input made only of spaces or line breaks counts as empty, so a toast appears and
                // the screen stays open.
                if(feedbackContent.trim().isBlank())
                {
                    ToastUtil.showShort("请输入内容")
                    return
                }
                // Nothing is sent: show loading briefly, then report success and close
                showLoading()
                // The Handler is created on the click thread, which is the main thread, so the
                // delayed block runs there after 300 ms and finish() follows the toast.
                Handler().postDelayed({
                    runOnUiThread {
                        hideLoading()
                        ToastUtil.showShort("提交成功")
                        finish()
                    }
                },300)
            }
        })

    }
}
