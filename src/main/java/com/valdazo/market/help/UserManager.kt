package com.valdazo.market.help

import com.tencent.mmkv.MMKV
import com.valdazo.market.bean.User

/**
 * The logged-in user and the request token, kept in the same default MMKV store as CacheManager.
 */
object UserManager {
    private const val KEY_USER = "user"
    private const val KEY_TOKEN = "token"

    private val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

    fun saveUser(user: User): Boolean {
        return mmkv.encode(KEY_USER, user)
    }

    fun getUser(): User? {
        return mmkv.decodeParcelable(KEY_USER, User::class.java)
    }

    fun saveToken(token: String?): Boolean {
        return mmkv.encode(KEY_TOKEN, token)
    }

    fun getToken(): String? {
        return mmkv.decodeString(KEY_TOKEN)
    }

    /** Logged in while a non-empty token is stored. */
    fun isLogin(): Boolean {
        return !getToken().isNullOrEmpty()
    }

    fun logout() {
        mmkv.remove(KEY_USER)
        mmkv.remove(KEY_TOKEN)
    }
}
