/*
 * Screen with a fixed title whose only action is one button that opens MainActivity with argument
 * 0. Its view model has no work in start(), so nothing is observed or loaded here.
 */
package com.valdazo.market.activity.product

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.valdazo.market.R
import com.valdazo.market.activity.main.MainActivity
import com.valdazo.market.base.BaseVMBActivity
import com.valdazo.market.databinding.ActivityProductsBinding
import com.valdazo.market.utils.OnMultiClickListener

class ProductsActivity :
    BaseVMBActivity<ProductsViewModel, ActivityProductsBinding>(R.layout.activity_products) {
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("我的商品")
        mBinding.tvIssueGuest.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                // OnMultiClickListener wraps the tap, and the 0 is passed straight to
                // MainActivity.launch.
                MainActivity.launch(this@ProductsActivity,0)
            }
        })
    }

    companion object {
         /**
          * Needs no extras, so any Context can open the screen.
          */
         fun launch(context: Context) {
            val intent = Intent(context, ProductsActivity::class.java)
            context.startActivity(intent)
        }
    }
}
