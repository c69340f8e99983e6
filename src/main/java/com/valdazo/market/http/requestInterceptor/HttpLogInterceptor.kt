/*
 * Reads the outgoing request body and the whole incoming response body as text, then passes the
 * response on unchanged. Request text uses the body's declared charset, or UTF-8 when none is
 * given. If anything other than an I/O failure is thrown along the way, the chain proceeds again
 * with the untouched original request.
 */
package com.valdazo.market.http.requestInterceptor

import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

class HttpLogInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val charset = Charset.forName("UTF-8")
        var request = chain.request()
        try {
            val requestBody = request.body
            if (requestBody != null) {
                val buffer = Buffer()
                requestBody.writeTo(buffer)
                var charset: Charset? = charset
                val contentType = requestBody.contentType()
                if (contentType != null) {
                    charset = contentType.charset(charset)
                }
                if (charset != null) {
                    buffer.readString(charset)
                }
            }

            val startNs = System.currentTimeMillis()
            val response: Response = chain.proceed(request)

            val responseBody = response.body
            val source = responseBody?.source()
            source?.request(Long.MAX_VALUE) // Buffer the entire body.
            val buffer = source?.buffer()
            var charset: Charset? = charset
            val contentType = responseBody?.contentType()
            if (contentType != null) {
                try {
                    // If this lookup throws, charset keeps its UTF-8 value for decoding the
                    // response text.
                    charset = contentType.charset(charset)
                } catch (e: UnsupportedCharsetException) {
                    e.printStackTrace()
                }
            }

            var result: String? = null
            if (charset != null && buffer != null) {
                // Reading from a clone leaves the source buffer intact, so whoever consumes the
                // response body later still gets all of its bytes.
                result = buffer.clone()?.readString(charset)
            }
            result.toString()
            return response
        }catch (e:Exception){
            e.printStackTrace()
            // A failed call is passed on as it is: sending the request again could repeat a POST.
            if (e is IOException) throw e
            //发生异常的话走老流程
            request = chain.request()
            return chain.proceed(request)
        }
    }
}
