/*
 * Keeps app flags, device identifiers, update details and locally cached lists in the process-wide
 * default MMKV store, with one getter and setter per key. The store is opened lazily on first use,
 * so MMKV has to be initialized before any method here is called. Most setters return MMKV's
 * encode result, and the list savers delete the old entry before writing the new Parcelable.
 */
package com.valdazo.market.help

import com.tencent.mmkv.MMKV
import com.valdazo.market.bean.LocalAddressListBean
import com.valdazo.market.bean.LocalCommunityListBean
import com.valdazo.market.bean.LocalStrategyListBean

object CacheManager {
    private const val KEY_FIRST_USE = "first_use"
    private const val DEVICE_ID = "device_id"
    private const val IMEI = "imei"
    private const val OAID = "oaid"
    private const val COLLECT_ID = "collect_id"
    private const val BROWSE_ID = "browse_id"
    private const val LOCAL_COMMUNITY_DATA = "local_community_data"
    private const val LOCAL_DATA = "local_data"
    private const val ADDRESS_LIST = "address_list"
    private const val KEY_IS_AGREE_PRIVACY = "is_agree_privacy"
    private const val PUSH_ID = "push_id"

    private const val IS_401_ERROR_LOGIN = "is_401_error_login" //是否处于授权过期，重新登录状态
    private const val IS_SHOW_UPDATE_DIALOG = "is_show_update_dialog" //是否显示过更新弹窗
    private const val LAST_UPDATE_VERSION = "last_update_version" //上次更新版本
    private const val UPDATE_APK_FILE = "update_apk_file" //apk文件路径

    /**
     * Lazy, so the default instance is fetched on the first read or write rather than when the
     * object is loaded.
     */
    private val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

    fun saveIsAgreePrivacy(isAgreePrivacy: Boolean) {
        mmkv.encode(KEY_IS_AGREE_PRIVACY, isAgreePrivacy)
    }

    fun getIsAgreePrivacy(): Boolean {
        return mmkv.decodeBool(KEY_IS_AGREE_PRIVACY, false)
    }

    /**
     * Defaults to true, so a fresh install with no stored key counts as first use until
     * saveFirstUse(false) is written.
     */
    fun isFirstUse(): Boolean {
        return mmkv.decodeBool(KEY_FIRST_USE, true)
    }

    fun saveFirstUse(isFirstUse: Boolean): Boolean {
        return mmkv.encode(KEY_FIRST_USE, isFirstUse)
    }

    fun setDeviceId(id: String?): Boolean {
        return mmkv.encode(DEVICE_ID, id)
    }

    fun getDeviceId(): String? {
        return mmkv.decodeString(DEVICE_ID)
    }

    fun setImei(id: String?): Boolean {
        return mmkv.encode(IMEI, id)
    }

    fun getImei(): String? {
        return mmkv.decodeString(IMEI)
    }

    fun setIs401ErrorLogin(isError: Boolean): Boolean {
        return mmkv.encode(IS_401_ERROR_LOGIN, isError)
    }

    /**
     * Defaults to false, so the expired-login state holds only after setIs401ErrorLogin(true) has
     * been stored.
     */
    fun getIs401ErrorLogin(): Boolean {
        return mmkv.decodeBool(IS_401_ERROR_LOGIN, false)
    }

    fun saveCommunityList(
        bean: LocalCommunityListBean
    ): Boolean {
        // The old entry is deleted first, so if encode then fails the key is left absent and
        // getCommunityList returns null instead of the earlier list.
        mmkv.remove(LOCAL_COMMUNITY_DATA)
        return mmkv.encode(LOCAL_COMMUNITY_DATA, bean)
    }

    fun getCommunityList(
    ): LocalCommunityListBean? {
        // The class argument tells MMKV which Parcelable to rebuild, and null comes back when
        // nothing is stored.
        return mmkv.decodeParcelable(
            LOCAL_COMMUNITY_DATA, LocalCommunityListBean::class.java
        )
    }

    fun saveStrategyList(bean: LocalStrategyListBean): Boolean {
        mmkv.remove(LOCAL_DATA)
        return mmkv.encode(LOCAL_DATA, bean)
    }

    fun getStrategyList(): LocalStrategyListBean? {
        return mmkv.decodeParcelable(LOCAL_DATA, LocalStrategyListBean::class.java)
    }

    fun setAddressList(bean: LocalAddressListBean): Boolean {
        mmkv.remove(ADDRESS_LIST)
        return mmkv.encode(ADDRESS_LIST, bean)
    }

    fun getAddressList(): LocalAddressListBean? {
        return mmkv.decodeParcelable(ADDRESS_LIST, LocalAddressListBean::class.java)
    }

    fun setBrowseIdList(list: Set<String>): Boolean {
        return mmkv.encode(BROWSE_ID, list)
    }

    fun getBrowseIdList(): Set<String>? {
        // Returns null when no set has been saved yet, so callers must handle that before adding
        // ids.
        return mmkv.decodeStringSet(BROWSE_ID)
    }

    fun setLastUpdateVersion(str: String): Boolean {
        return mmkv.encode(LAST_UPDATE_VERSION, str)
    }

    /**
     * Passes a default, so a missing key yields that default rather than null, unlike
     * getUpdateApkFilePath.
     */
    fun getLastUpdateVersion(): String? = mmkv.decodeString(LAST_UPDATE_VERSION, "")

    fun getUpdateApkFilePath(): String? {
        return mmkv.decodeString(UPDATE_APK_FILE)
    }

    fun setUpdateApkFile(str: String): Boolean {
        return mmkv.encode(UPDATE_APK_FILE, str)
    }
}
