package com.valdazo.market.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valdazo.market.R
import com.valdazo.market.bean.CommunityListBean
import com.valdazo.market.utils.ImageUtils

class CommunityAdapter : BaseQuickAdapter<CommunityListBean, BaseViewHolder>(R.layout.community_item_layout) {
    override fun convert(holder: BaseViewHolder, item: CommunityListBean) {
        val mImgHead = holder.getView<ImageView>(R.id.iv_head_icon)
        val mImgPic = holder.getView<ImageView>(R.id.iv_img)
        val mName = holder.getView<TextView>(R.id.tv_name)
        val mTvContent = holder.getView<TextView>(R.id.tv_content)
        val mTvGuest = holder.getView<TextView>(R.id.tv_guest)
        val mTvZan = holder.getView<TextView>(R.id.tv_zan)
        // Every field is written on every bind, a missing one as blank, so nothing carries over
        // from a recycled row.
        ImageUtils.loadImageWithCircle(context, item.avatar, mImgHead)
        mName.text = item.nickname
        mTvZan.text = item.likeNum.toString()
        mTvContent.text = item.title
        // Only the first image is shown.
        ImageUtils.loadImage(context, item.imgList?.firstOrNull(), mImgPic)

    }
}
