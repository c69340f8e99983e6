package com.valdazo.market.utils

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Glide loads; a null url clears the view; radii are in dp.
 */
object ImageUtils {

    fun loadImage(ctx: Context, url: String?, iv: ImageView) {
        Glide.with(ctx).load(url).into(iv)
    }

    fun loadImageWithCircle(ctx: Context, url: String?, iv: ImageView) {
        Glide.with(ctx).load(url).circleCrop().into(iv)
    }

    fun loadImageWithCenterCropAndRound(ctx: Context, url: String?, radius: Int, iv: ImageView) {
        Glide.with(ctx).load(url).transform(CenterCrop(), RoundedCorners(radiusPx(ctx, radius))).into(iv)
    }

    fun loadImageWithRound(ctx: Context, @DrawableRes res: Int, radius: Int, iv: ImageView) {
        Glide.with(ctx).load(res).transform(RoundedCorners(radiusPx(ctx, radius))).into(iv)
    }

    // RoundedCorners needs a radius above 0.
    private fun radiusPx(ctx: Context, radius: Int): Int =
        ScreenUtil.dp2px(ctx, radius.toFloat()).coerceAtLeast(1)
}
