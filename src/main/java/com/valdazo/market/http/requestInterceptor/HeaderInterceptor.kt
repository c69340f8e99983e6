package com.valdazo.market.http.requestInterceptor

import com.valdazo.market.help.UserManager
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 新请求头
 */
class HeaderInterceptor : Interceptor{

    /**
     * Always sends an "authority" header, an empty string when there is no token.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        try {
            val newRequest = originalRequest.newBuilder().apply {
                UserManager.getToken()?.let { addHeader("authority", it) }?:addHeader("authority", "")
            }.build()
            return chain.proceed(newRequest)
        }catch (e: Exception){
            e.printStackTrace()
            // A failed call is passed on as it is: sending the request again could repeat a POST.
            if (e is IOException) throw e
            return chain.proceed(originalRequest.newBuilder().build())
        }
    }
}
