/*
 * Parcelable wrapper around a nullable GoodsListBean list, null by default.
 */
package com.valdazo.market.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocalStrategyListBean(
    val dataList: List<GoodsListBean>? = null
) : Parcelable
