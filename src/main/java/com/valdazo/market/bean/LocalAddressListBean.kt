/*
 * Parcelable wrapper around a nullable AddressBean list, null by default.
 */
package com.valdazo.market.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocalAddressListBean(
    val dataList: List<AddressBean>? = null
) : Parcelable
