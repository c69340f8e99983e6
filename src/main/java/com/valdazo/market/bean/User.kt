package com.valdazo.market.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The logged-in user as the login call returns it; kept in MMKV by UserManager as a Parcelable.
 */
@Parcelize
data class User(
    var current_token: String? = null,
    var nickname: String? = null,
    var avatar: String? = null
) : Parcelable
