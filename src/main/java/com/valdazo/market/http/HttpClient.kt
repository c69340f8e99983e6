/*
 * Builds one shared Retrofit client and hands out typed API services from it through
 * createService. The OkHttp client behind it runs the header, parameter and logging interceptors
 * on every call, with 20-second connect, read and write timeouts. The Retrofit instance itself is
 * only built on the first createService call.
 */
package com.valdazo.market.http

import com.valdazo.market.http.requestInterceptor.HeaderInterceptor
import com.valdazo.market.http.requestInterceptor.HttpLogInterceptor
import com.valdazo.market.http.requestInterceptor.ParamsInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class HttpClientKt private constructor() {
    /**
     * Built on first use, so BASE_URL and the interceptor list are read only once; changing
     * BASE_URL after the first service has been created has no effect.
     */
    private val retrofit: Retrofit by lazy { createRetrofit() }

    private fun createOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Application interceptors run in the order they are added, so the logging interceptor
        // sees the request after the header and query parameters are attached.
        builder.addInterceptor(HeaderInterceptor())
        builder.addInterceptor(ParamsInterceptor())
        builder.addInterceptor(HttpLogInterceptor())
        updateTimeout(builder)
        return builder.build()
    }

    private fun createRetrofit(): Retrofit {
        return Retrofit.Builder().baseUrl(BASE_URL).client(this.createOkHttpClient()).addConverterFactory(GsonConverterFactory.create()).addConverterFactory(ScalarsConverterFactory.create()).build()
    }

    private fun enableDebugTools(builder: OkHttpClient.Builder) {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        builder.addNetworkInterceptor(interceptor)
    }

    private fun updateTimeout(builder: OkHttpClient.Builder, connTimeout: Long = 20L, readTimeout: Long = 20L, writeTimeout: Long = 20L) {
        builder.connectTimeout(connTimeout, TimeUnit.SECONDS)
        builder.readTimeout(readTimeout, TimeUnit.SECONDS)
        builder.writeTimeout(writeTimeout, TimeUnit.SECONDS)
    }

    fun <T> createService(serviceClass: Class<T>): T {
        return this.retrofit.create(serviceClass)
    }

    companion object {
        var BASE_URL = "https://account-api.example"

        val instance: HttpClientKt
            get() = HttpClientKt.Holder.INSTANCE
    }

    object Holder {
        val INSTANCE = HttpClientKt()
    }
}
