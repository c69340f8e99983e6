/*
 * Confirmation screen shown after publishing. The "完成" text on the right of the title bar only
 * closes it. The second button opens MainActivity with 2 and then closes this screen. It reuses
 * GuestDetailViewModel but calls none of its methods.
 */
package com.valdazo.market.activity.guest

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valdazo.market.R
import com.valdazo.market.activity.main.MainActivity
import com.valdazo.market.base.BaseVMBActivity
import com.valdazo.market.databinding.ActivityGuestSuccessBinding
import com.valdazo.market.utils.OnMultiClickListener

class GuestSuccessActivity : BaseVMBActivity<GuestDetailViewModel, ActivityGuestSuccessBinding>(R.layout.activity_guest_success){

    companion object{
        fun launch(context: Context){
            context.startActivity(Intent(context,GuestSuccessActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("发布成功")
        mBinding.titleLayout.setRightTextColor(resources.getColor(R.color.color_ff5178))
        mBinding.titleLayout.setRightView("完成",object :OnMultiClickListener(){
            override fun onMultiClick(v: View?) {
                finish()
            }
        })
        mBinding.tvLookGoods.setOnClickListener(object :OnMultiClickListener(){
            override fun onMultiClick(v: View?) {
                // Calling finish() after starting MainActivity removes this screen from the back
                // stack, so going back from MainActivity does not return here.
                MainActivity.launch(this@GuestSuccessActivity,2)
                finish()
            }
        })
    }
}
