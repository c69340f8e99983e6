/*
 * Shows one product that arrives as JSON in the launching intent and records its id in a cached
 * set of browsed ids. The user picks a delivery address in SelectAddressActivity, whose JSON
 * result is stored in addressBean. Buying then needs two things in order: the user must be logged
 * in, otherwise the login screen opens, and an address must already be picked, otherwise a toast
 * is shown. When both hold, the product and the address are passed on to OrderActivity as JSON
 * strings.
 */
package com.valdazo.market.activity.product

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View

import com.google.gson.Gson

import com.valdazo.market.R
import com.valdazo.market.activity.address.SelectAddressActivity
import com.valdazo.market.activity.login.LoginActivity
import com.valdazo.market.activity.order.OrderActivity
import com.valdazo.market.base.BaseVMBActivity
import com.valdazo.market.bean.AddressBean
import com.valdazo.market.bean.GoodsListBean
import com.valdazo.market.databinding.ActivityGoodsDetailBinding
import com.valdazo.market.help.CacheManager
import com.valdazo.market.help.UserManager
import com.valdazo.market.utils.ImageUtils
import com.valdazo.market.utils.OnMultiClickListener
import com.valdazo.market.utils.ToastUtil

class GoodsDetailActivity :
    BaseVMBActivity<ProductsViewModel, ActivityGoodsDetailBinding>(R.layout.activity_goods_detail) {

    companion object {
        fun launch(context: Context, json: String) {
            val intent = Intent(context, GoodsDetailActivity::class.java)
            intent.putExtra("json", json)
            context.startActivity(intent)
        }
    }

    private var goodsBean: GoodsListBean? = null
    /**
     * Ties the address request made on a tap of tvAddress to the result check in onActivityResult.
     */
    private val REQUEST_CODE = 111
    /**
     * Stays null until SelectAddressActivity returns a result, and while it is null the buy button
     * will not proceed.
     */
    private var addressBean: AddressBean? = null
    override fun initView(savedInstanceState: Bundle?) {
        intent?.let {
            val json = it.getStringExtra("json")
            json?.let { s_json ->
                goodsBean = Gson().fromJson(s_json, GoodsListBean::class.java)
                // The views are filled before the id is recorded, so the page shows even if the
                // cache write that follows fails.
                initData(goodsBean!!)

                // Remember the browsed goods id
                val set = CacheManager.getBrowseIdList()?.toMutableSet()
                // A missing or empty cached set is replaced by a new one-element set; otherwise
                // the id is added to the copy and the copy is written back, so an id already
                // present is not stored twice.
                if (set.isNullOrEmpty()) {
                    CacheManager.setBrowseIdList(mutableSetOf(goodsBean?.id.toString()))
                } else {
                    set.add(goodsBean?.id.toString())
                    CacheManager.setBrowseIdList(set)
                }
            }
        }
        mBinding.tvBuy.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                if (UserManager.isLogin()) {
                    // The login check comes first, so a logged-out user goes to login even when no
                    // address is picked.
                    if (addressBean == null) {
                        ToastUtil.showLong("请选择收货地址")
                        return
                    }
                    // OrderActivity.launch takes strings, so both beans are turned back into JSON
                    // here.
                    OrderActivity.launch(this@GoodsDetailActivity, Gson().toJson(goodsBean), Gson().toJson(addressBean))
                } else LoginActivity.launch(this@GoodsDetailActivity)
            }
        })

        mBinding.tvAddress.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                val address = mBinding.tvAddress.text.toString()
                val intent = Intent(this@GoodsDetailActivity, SelectAddressActivity::class.java)
                // The address text shown now is sent to the selector, and before any pick this is
                // the layout's default text.
                intent.putExtra("address", address)
                startActivityForResult(intent, REQUEST_CODE)
            }
        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a result for another request code leaves the current address
        // unchanged.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            data?.let {
                val json = it.getStringExtra("json")
                json?.let {
                    addressBean = Gson().fromJson(json, AddressBean::class.java)
                    // A null address field would set empty text, and addressBean is still kept.
                    mBinding.tvAddress.text = addressBean?.address
                }
            }
        }
    }



    private fun initData(goodsBean: GoodsListBean) {
        goodsBean.cate?.let {
            mBinding.titleLayout.setTitleText(it)
            mBinding.tvGoodsType.text = it
        }
        // This guard protects the index 0 access, so a product with no images leaves both image
        // views unset.
        if (goodsBean.imgList.isNotEmpty()) {
            // The first image appears twice: center-cropped with rounding here, and loaded plainly
            // in the introduce section below.
            ImageUtils.loadImageWithCenterCropAndRound(
                this,
                goodsBean.imgList[0],
                1,
                mBinding.ivImg
            )
            ImageUtils.loadImage(
                this,
                goodsBean.imgList[0],
                mBinding.ivIntroduceImg
            )
        }

        goodsBean.price?.let {
            // The price gets the currency sign in front, so a price of 99 shows as ￥99 both in the
            // header and on the buy bar.
            mBinding.tvPrice.text = "￥$it"
            mBinding.tvBuyPrice.text = "￥$it"
        }
        goodsBean.original_price?.let {
            // Unlike the current price, the original price is shown without the currency sign.
            mBinding.tvOriginalPrice.text=it
            // OR-ing the flag adds the strike-through and keeps any paint flags already set.
            mBinding.tvOriginalPrice.paintFlags = mBinding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        }
        goodsBean.title?.let {
            mBinding.tvTitle.text = it
        }
        goodsBean.subTitle?.let {
            mBinding.tvDesc.text = it
        }

        goodsBean.introduce?.let {
            mBinding.tvIntroduce.text = it
        }
    }
}
