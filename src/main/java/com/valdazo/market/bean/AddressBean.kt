/*
 * Parcelable address record whose fields all have defaults, so it can be built without arguments
 * and filled in later.
 */
package com.valdazo.market.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressBean(
    var id: Int = 0,
    var name: String?=null,
    var phone: String?=null,
    var address: String?=null

): Parcelable
