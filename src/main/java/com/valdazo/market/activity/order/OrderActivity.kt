/*
 * Shows an order confirmation for one item and starts its payment. Goods and address arrive as
 * JSON extras, which Gson parses before they fill the views. Tapping buy opens a pay-confirm
 * popup. The chosen pay type and mPrice go to OrderViewModel.createOrder. The order info it
 * publishes is passed to PayUtils.startAliPay.
 */
package com.valdazo.market.activity.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valdazo.market.R
import com.valdazo.market.activity.main.MainActivity
import com.valdazo.market.base.BaseVMBActivity
import com.valdazo.market.bean.AddressBean
import com.valdazo.market.bean.GoodsListBean
import com.valdazo.market.databinding.ActivityOrderBinding
import com.valdazo.market.dialog.PayConfirmPop
import com.valdazo.market.dialog.showPayConfirmPop
import com.valdazo.market.utils.ImageUtils
import com.valdazo.market.utils.OnMultiClickListener
import com.valdazo.market.utils.PayUtils
import com.google.gson.Gson

class OrderActivity :
    BaseVMBActivity<OrderViewModel, ActivityOrderBinding>(R.layout.activity_order) {
    /**
     * Set only from the goods price; while null, tapping buy does nothing.
     */
    private var mPrice: String? = null

    companion object {
        /**
         * Both values must already be JSON; initView parses them back under these keys.
         */
        fun launch(context: Context, goodsJson: String, addressJson: String) {
            val intent = Intent(context, OrderActivity::class.java)
            intent.putExtra("goodsJson", goodsJson)
            intent.putExtra("addressJson", addressJson)
            context.startActivity(intent)
        }
    }

    private fun initAddressData(addressBean: AddressBean) {
        addressBean.name?.let {
            mBinding.tvAddressName.text = "收货人：$it"
        }

        addressBean.phone?.let {
            mBinding.tvAddressPhone.text = it
        }
        addressBean.address?.let {
            mBinding.tvAddress.text = it
        }
    }


    private fun initGoodsData(goodsBean: GoodsListBean) {

        goodsBean.imgList?.let {
            if (it.isNotEmpty()) {
                // Only the first image is shown.
                ImageUtils.loadImageWithCenterCropAndRound(
                    this,
                    it[0],
                    10,
                    mBinding.ivOrderImg
                )

            }
        }

        goodsBean.title?.let {
            mBinding.tvOrderTitle.text = it
        }

        goodsBean.subTitle?.let {
            mBinding.tvSubTitle.text = it
        }

        // The same price fills all four price views and is what buy later sends.
        goodsBean.price?.let {
            mPrice = it
            mBinding.tvBuyPrice.text = "￥$it"
            mBinding.tvFinalPrice.text = "￥$it"
            mBinding.tvProductPrice.text = "￥$it"
            mBinding.tvPrice.text = "￥$it"

        }
    }

    override fun createObserve() {
        super.createObserve()

        // Each order info posted by createOrder starts payment with its pay_txt.
        mViewModel.createOrderValue.observe(this) { payInfo ->
            PayUtils.startAliPay(this, payInfo.pay_txt)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("确认订单")
        val goodsJson = intent?.getStringExtra("goodsJson")
        goodsJson?.let {
            val goodsBean = Gson().fromJson(it, GoodsListBean::class.java)
            initGoodsData(goodsBean)
        }

        val addressJson = intent?.getStringExtra("addressJson")
        addressJson?.let {
            val addressBean = Gson().fromJson(it, AddressBean::class.java)
            initAddressData(addressBean)
        }

        mBinding.tvBuy.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                mPrice?.let {
                    showPayConfirmPop(this@OrderActivity, it, 900L, object :
                        PayConfirmPop.PayTypeListener {
                        override fun onCallBack(payType: String) {
                            mViewModel.createOrder(payType, it)
                        }

                    })
                }
            }
        })
    }

    /**
     * Runs whenever this stopped activity returns to the front, sending the user to the main
     * screen's buy tab.
     */
    override fun onRestart() {
        super.onRestart()
        MainActivity.launch(this,0)
    }
}
