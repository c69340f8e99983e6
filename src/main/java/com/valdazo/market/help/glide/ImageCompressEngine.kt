package com.valdazo.market.help.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream

/**
 * PictureSelector compress engine: each chosen picture is scaled down (power-of-two sampling, long
 * side at most [MAX_SIDE] px) and saved as JPEG into the cache directory. A picture that cannot
 * be compressed is reported with a null path, and PictureSelector keeps the original.
 */
class ImageCompressEngine : CompressFileEngine {

    override fun onStartCompress(
        context: Context,
        source: ArrayList<Uri>,
        call: OnKeyValueResultCallbackListener?
    ) {
        source.forEachIndexed { index, uri ->
            val path = try {
                compress(context, uri, index)
            } catch (e: Exception) {
                Log.e(TAG, "compress of $uri failed", e)
                null
            }
            call?.onCallback(uri.toString(), path)
        }
    }

    private fun compress(context: Context, uri: Uri, index: Int): String? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        open(context, uri)?.use { BitmapFactory.decodeStream(it, null, bounds) } ?: return null
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null

        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        val bitmap = open(context, uri)?.use { BitmapFactory.decodeStream(it, null, options) } ?: return null

        val out = File(context.cacheDir, "compress_${System.currentTimeMillis()}_$index.jpg")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        bitmap.recycle()
        return out.absolutePath
    }

    // content:// and file:// go through the resolver; a bare path is read as a file.
    private fun open(context: Context, uri: Uri): InputStream? =
        if (uri.scheme.isNullOrEmpty()) FileInputStream(uri.toString())
        else context.contentResolver.openInputStream(uri)

    companion object {
        private const val TAG = "ImageCompressEngine"
        private const val MAX_SIDE = 1280
        private const val QUALITY = 80
    }
}
