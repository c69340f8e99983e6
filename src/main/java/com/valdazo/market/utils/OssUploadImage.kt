package com.valdazo.market.utils

import android.util.Log
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.net.URLConnection
import java.util.UUID

/**
 * Uploads a picture to object storage: an HTTP PUT of the file to
 * `<ENDPOINT>/<dir>/<unique name>`, after which that URL is the picture's address.
 */
class OssUploadImage {

    companion object {
        private const val TAG = "OssUploadImage"

        /** Object storage address; set by the start and the tests to the local stand-in. */
        var ENDPOINT = "https://oss.example"

        // Shared by every instance: callers make a new OssUploadImage for each upload.
        @Volatile
        private var client: OkHttpClient? = null
    }

    /** Prepares the HTTP client (uploadImage also does so when needed). */
    fun initOss() {
        if (client == null) {
            synchronized(OssUploadImage::class.java) {
                if (client == null) client = OkHttpClient()
            }
        }
    }

    /**
     * PUTs [localPath] under [dir]; [listener] gets the file's URL on OkHttp's thread on success.
     * A failure is only logged.
     */
    fun uploadImage(dir: String, localPath: String, listener: UploadSuccessListener) {
        initOss()
        val file = File(localPath)
        if (!file.isFile) {
            Log.e(TAG, "no such file: $localPath")
            return
        }
        val ext = file.extension
        val name = UUID.randomUUID().toString().replace("-", "") + if (ext.isEmpty()) "" else ".$ext"
        val url = ENDPOINT.trimEnd('/') + "/" + dir.trim('/') + "/" + name
        val type = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
        val request = try {
            Request.Builder().url(url).put(file.asRequestBody(type.toMediaTypeOrNull())).build()
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "bad upload url: $url", e)
            return
        }
        client!!.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.e(TAG, "upload of $localPath failed", e)
            }

            override fun onResponse(call: Call, response: Response) {
                val ok = response.use { it.isSuccessful }
                if (ok) {
                    listener.uploadSuccess(url)
                } else {
                    Log.e(TAG, "upload of $localPath answered ${response.code}")
                }
            }
        })
    }

    interface UploadSuccessListener {
        fun uploadSuccess(picUrl: String)
    }
}
