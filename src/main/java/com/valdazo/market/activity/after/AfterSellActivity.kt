/*
 * Shows the after-sales service screen, which only sets its title bar text; launch starts it from
 * any Context with a plain Intent that carries no extras.
 */
package com.valdazo.market.activity.after

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.valdazo.market.R
import com.valdazo.market.base.BaseVMBActivity
import com.valdazo.market.databinding.ActivityAfterSellBinding

class AfterSellActivity : BaseVMBActivity<AfterSellViewModel, ActivityAfterSellBinding>(R.layout.activity_after_sell) {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, AfterSellActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("售后服务")
    }

}
