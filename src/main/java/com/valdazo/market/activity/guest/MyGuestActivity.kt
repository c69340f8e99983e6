/*
 * Shows the user's posts screen, whose title and one button are wired up in initView; the button
 * opens IssueGuestActivity. It keeps no state of its own.
 */
package com.valdazo.market.activity.guest

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.valdazo.market.R
import com.valdazo.market.base.BaseVMBActivity
import com.valdazo.market.databinding.ActivityMyGuestBinding
import com.valdazo.market.utils.OnMultiClickListener

class MyGuestActivity :
    BaseVMBActivity<GuestDetailViewModel, ActivityMyGuestBinding>(R.layout.activity_my_guest) {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, MyGuestActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.run {
            titleLayout.setTitleText("我的帖子")
            tvIssueGuest.setOnClickListener(object : OnMultiClickListener() {
                // Each accepted click starts a new issue screen; how repeated taps are filtered is
                // left to OnMultiClickListener.
                override fun onMultiClick(v: View?) {
                    //发布文章
                    IssueGuestActivity.launch(this@MyGuestActivity)
                }
            })
        }
    }
}
