/*
 * Carries one goods item's text, price strings and image list; @Parcelize generates its Parcelable
 * code.
 */
package com.valdazo.market.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoodsListBean(
    val id: Int = 0,
    val cate: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val price: String? = null,
    val original_price: String? = null,
    val introduce: String? = null,
    val imgList: List<String> = ArrayList()
) : Parcelable
