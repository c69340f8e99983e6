/*
 * Appends fixed client query parameters (platform, channel, app and version info) to every request
 * URL. It also adds a device_id once the user has agreed to the privacy terms.
 */
package com.valdazo.market.http.requestInterceptor

import com.valdazo.market.BaseApplication
import com.valdazo.market.help.CacheManager
import com.valdazo.market.utils.AppUtil
import com.valdazo.market.utils.ConfigUtils
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ParamsInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        // The cast to String fails unless ConfigUtils.init has first loaded config.json with a
        // productType entry.
        val httpUrl = request.url
                .newBuilder().addQueryParameter("platform", "android")
                .addQueryParameter("channel", ConfigUtils().getConfigValue("productType") as String)
                .addQueryParameter("app_version", "1000")
                .addQueryParameter("version", AppUtil.getAppVersionName(BaseApplication.app))
                .addQueryParameter("channel_key", AppUtil.walleChannel)
        if (CacheManager.getIsAgreePrivacy()) {
            // The first request after agreement reads the Android ID and stores it, and later
            // requests reuse the stored value. An empty ID is stored as empty, so the lookup
            // repeats on each request.
            if (CacheManager.getDeviceId().isNullOrEmpty()) {
                val androidID = AppUtil.androidID
                httpUrl.addQueryParameter("device_id", androidID)
                CacheManager.setDeviceId(androidID)
            } else {
                httpUrl.addQueryParameter("device_id", CacheManager.getDeviceId())
            }
        }
        val newUrl = httpUrl.build()
        val requestBuilder = request.newBuilder().url(newUrl)
        val newRequest = requestBuilder.build()
        return chain.proceed(newRequest)
    }
}
