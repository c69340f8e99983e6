/*
 * Shows one community post that arrives as JSON text. launch puts the text into the "json" extra,
 * and initView reads it back, parses it with Gson into a CommunityListBean and fills the header
 * views. If the extra is missing, only the title bar is set.
 */
package com.valdazo.market.activity.guest

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.valdazo.market.R
import com.valdazo.market.base.BaseVMBActivity
import com.valdazo.market.bean.CommunityListBean
import com.valdazo.market.databinding.ActivityGuestDetailBinding
import com.valdazo.market.utils.ImageUtils

class GuestDetailActivity : BaseVMBActivity<GuestDetailViewModel, ActivityGuestDetailBinding>(R.layout.activity_guest_detail) {


    companion object {

        fun launch(context: Context, json: String) {
            val intent = Intent(context, GuestDetailActivity::class.java)
            intent.putExtra("json", json)
            context.startActivity(intent)
        }
    }

    /**
     * Each nullable field is written only when present, so a null field leaves its view as the
     * layout defines it; likeNum is always written as text.
     */
    private fun initTopContent(bean: CommunityListBean) {
        bean.avatar?.let {
            ImageUtils.loadImageWithCircle(
                this,
                it, mBinding.ivHeadIcon
            )
        }
        bean.nickname?.let {
            mBinding.tvNickname.text = it
        }
        // Only the first image is shown; a post without images shows none.
        bean.imgList?.firstOrNull()?.let {
            ImageUtils.loadImage(
                this,
                it, mBinding.ivImg
            )
        }
        mBinding.tvZan.text = bean.likeNum.toString()
        bean.title?.let {
            mBinding.tvDesc.text = it
        }
        bean.time?.let {
            mBinding.tvCreateTime.text = it
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.titleLayout.setTitleText("帖子详情")

        val stringExtra = intent.getStringExtra("json")
        if (stringExtra != null) {
            // The extra must be JSON in the shape of CommunityListBean, as sent through launch;
            // malformed text makes Gson throw at this call.
            val bean = Gson().fromJson(stringExtra, CommunityListBean::class.java)
            initTopContent(bean)
        }
    }

}
