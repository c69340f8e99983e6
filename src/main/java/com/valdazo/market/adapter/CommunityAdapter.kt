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
        item.avatar?.let { ImageUtils.loadImageWithCircle(context,it, mImgHead) }
        item.nickname?.let { mName.text = it }
        // likeNum is written on every bind, so the count never carries over from a recycled row.
        mTvZan.text = item.likeNum.toString()
        item.title?.let { mTvContent.text = it }
        // Only the first image is shown; a null or empty list leaves the picture from a previously
        // bound row in place.
        item.imgList?.let { list ->
            if (list.isNotEmpty()) ImageUtils.loadImage(context,list.get(0), mImgPic)
        }

    }
}
