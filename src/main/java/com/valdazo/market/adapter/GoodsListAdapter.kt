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
        item.imgList?.let { list ->
            list.firstOrNull()?.let {  ImageUtils.loadImageWithCenterCropAndRound(context,it,10, mImgPic) }
        }

        item.cate?.let { mTvTag.text = it }
        item.title?.let { mTvName.text = it }
        // Unlike the other fields, subTitle is assigned even when null, which clears the text.
        mTvDesc.text = item.subTitle
        // The price is shown with a fixed ".00" suffix, so a price of 25 reads "￥25.00".
        item.price?.let { mTvPrice.text = "￥"+it+".00" }
    }

}
