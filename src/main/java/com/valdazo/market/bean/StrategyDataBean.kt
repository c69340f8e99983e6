/*
 * Parcelable record whose fields are read-only except is_collect, the one var.
 */
package com.valdazo.market.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties.
 */
@Parcelize
data class StrategyDataBean (
    val id: Int = 0,

    val title: String? = null,
    val time: String? = null,
    val introduce: String? = null,
    val imgList: MutableList<String>? = null,

    val userName: String? = null,
    val avatar: String? = null,

    var is_collect: Int = 0,
    val cate: String? = null,
) : Parcelable
