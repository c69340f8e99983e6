/*
 * Parcelable wrapper around a nullable CommunityListBean list; dataList is a var, so it can be
 * reassigned.
 */
package com.valdazo.market.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocalCommunityListBean(
    var dataList: List<CommunityListBean>? = null
) : Parcelable
