/*
 * Fills each row of a goods list from a GoodsListBean: the first image, center-cropped and
 * rounded, then category, title, subtitle and price as text.
 */
package com.valdazo.market.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valdazo.market.R
import com.valdazo.market.bean.GoodsListBean
import com.valdazo.market.utils.ImageUtils

class GoodsListAdapter : BaseQuickAdapter<GoodsListBean, BaseViewHolder>(R.layout.buy_item_list_layout) {
    override fun convert(holder: BaseViewHolder, item: GoodsListBean) {
        val mImgPic = holder.getView<ImageView>(R.id.iv_img)
        val mTvTag = holder.getView<TextView>(R.id.tv_goods_tag)
        val mTvName = holder.getView<TextView>(R.id.tv_goods_title)
        val mTvDesc = holder.getView<TextView>(R.id.tv_desc)
        val mTvPrice = holder.getView<TextView>(R.id.tv_price)
        // firstOrNull gives null for an empty image list instead of throwing, and that null goes
        // to ImageUtils.
        ImageUtils.loadImageWithCenterCropAndRound(context, item.imgList.firstOrNull(), 10, mImgPic)

        // Assigned even when null, which clears the text of a recycled row.
        mTvTag.text = item.cate
        mTvName.text = item.title
        mTvDesc.text = item.subTitle
        // A price of 12 reads as ￥12.00, while a null price sets the text to null and clears the
        // view.
        mTvPrice.text = item.price?.let { "￥"+it+".00" }
    }

}
