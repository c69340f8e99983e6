/*
 * Shows a list of mixed items: a String is loaded as a removable image with its close icon shown,
 * a Boolean shows the add-image tile without one.
 */
package com.valdazo.market.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valdazo.market.R
import com.valdazo.market.utils.ImageUtils

class ImageAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.step_image_item_layout) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        val mImgGoods = holder.getView<ImageView>(R.id.iv_img)
        val mImgClose = holder.getView<ImageView>(R.id.iv_img_close)

        // Items of any other type match neither branch and leave both views untouched.
        when (item) {
            is Boolean -> {
                ImageUtils.loadImageWithRound(context, R.mipmap.ic_img_can_add, 8, mImgGoods)
                // INVISIBLE, unlike GONE, keeps the close icon's space in the layout.
                mImgClose.visibility = View.INVISIBLE
            }
            is String -> {
                ImageUtils.loadImageWithCenterCropAndRound(context, item, 8, mImgGoods)
                mImgClose.visibility = View.VISIBLE
            }
        }
    }
}
