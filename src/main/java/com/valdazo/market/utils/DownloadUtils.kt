package com.valdazo.market.utils

import android.util.Log
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Downloads the update APK with OkHttp. Every listener call except onDownloadStart comes from
 * OkHttp's background thread.
 */
object DownloadUtils {
    private const val TAG = "DownloadUtils"

    private val client by lazy { OkHttpClient() }

    /** GETs [url] into `<dir>/app_<version>.apk`, reporting progress in percent. */
    fun downloadApk(url: String, version: String, dir: String, listener: OnDownloadListener) {
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "bad download url: $url", e)
            listener.onDownloadFailed()
            return
        }
        listener.onDownloadStart()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.e(TAG, "download failed", e)
                listener.onDownloadFailed()
            }

            override fun onResponse(call: Call, response: Response) {
                val file = File(dir, "app_$version.apk")
                val saved = response.use { save(it, file, listener) }
                if (saved) listener.onDownloadSuccess(file) else listener.onDownloadFailed()
            }
        })
    }

    private fun save(response: Response, file: File, listener: OnDownloadListener): Boolean {
        if (!response.isSuccessful) {
            Log.e(TAG, "download answered ${response.code}")
            return false
        }
        return try {
            file.parentFile?.mkdirs()
            val body = response.body ?: return false
            val total = body.contentLength()
            var done = 0L
            var lastPercent = -1
            body.byteStream().use { input ->
                FileOutputStream(file).use { output ->
                    val buffer = ByteArray(8 * 1024)
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) break
                        output.write(buffer, 0, read)
                        done += read
                        if (total > 0) {
                            val percent = (done * 100 / total).toInt()
                            if (percent != lastPercent) {
                                lastPercent = percent
                                listener.onDownloading(percent)
                            }
                        }
                    }
                }
            }
            true
        } catch (e: Exception) {
            Log.e(TAG, "saving the download failed", e)
            file.delete()
            false
        }
    }

    interface OnDownloadListener {
        fun onDownloadStart()

        fun onDownloading(progress: Int)

        fun onDownloadSuccess(file: File)

        fun onDownloadFailed()
    }
}
