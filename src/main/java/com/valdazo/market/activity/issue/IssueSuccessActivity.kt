/*
 * Shows the screen confirming that a listing was published. The right-hand title action, labelled
 * "完成", closes this screen. tvLookGoods opens MainActivity with 0 and leaves this screen on the
 * back stack. The screen uses IssueViewModel only as its type parameter and has no state of its
 * own.
 */
package com.valdazo.market.activity.issue

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.valdazo.market.R
import com.valdazo.market.activity.main.MainActivity
import com.valdazo.market.base.BaseVMBActivity
import com.valdazo.market.databinding.ActivityIssueSuccessBinding
import com.valdazo.market.utils.OnMultiClickListener

class IssueSuccessActivity :
    BaseVMBActivity<IssueViewModel, ActivityIssueSuccessBinding>(R.layout.activity_issue_success) {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, IssueSuccessActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(mBinding) {
            titleLayout.setTitleText("发布成功")
            // The right-hand title text is tinted with color_ff5178 before the view is added.
            titleLayout.setRightTextColor(resources.getColor(R.color.color_ff5178))
            titleLayout.setRightView("完成", object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    finish()
                }
            })
            tvLookGoods.setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    MainActivity.launch(this@IssueSuccessActivity, 0)
                }
            })
        }
    }

}
