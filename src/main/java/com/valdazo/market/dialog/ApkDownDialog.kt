/*
 * Shows an APK download in a dialog, with a progress bar and an install label. setData works out a
 * cache directory path and starts DownloadUtils.downloadApk. The listener's callbacks then drive
 * the progress view. On success it saves the file path in CacheManager, sets progress to 100 and
 * starts installing at once. It also makes tv_install clickable, so the user can start the install
 * again.
 */
package com.valdazo.market.dialog

import android.app.Activity
import android.graphics.Color
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.valdazo.market.R
import com.valdazo.market.help.CacheManager
import com.valdazo.market.utils.AppUtil
import com.valdazo.market.utils.DownloadUtils
import com.valdazo.market.utils.ScreenUtil
import com.valdazo.market.utils.ToastUtil
import com.valdazo.market.widgets.BubbleProgressView

import java.io.File

class ApkDownDialog(activity:Activity):BaseDialog(activity){
     var b_progress:BubbleProgressView ?= null
     var tv_install:TextView ?= null

     override fun getLayoutId(): Int {
          return R.layout.dialog_apk_down;
     }

     override fun initDialog(view: View) {
          activity?.let {
               // This sizing runs only when an activity is present. The width is the screen width
               // minus 100dp.
               dialog?.q(ScreenUtil.getScreenWidth(it) - ScreenUtil.dp2px(it, 100f),ViewGroup.LayoutParams.WRAP_CONTENT)
               // onDownloadFailed later passes true to these same two calls.
               dialog?.g(false)?.h(false)
          }
          b_progress = view.findViewById(R.id.b_progress);
          tv_install = view.findViewById(R.id.tv_install);
          tv_install?.setTextColor(Color.parseColor("#80023459"))
     }

     /**
      * If activity is null, no download starts and the dialog only comes back for chaining.
      */
     fun setData( url:String,version:String): ApkDownDialog {
          val rootDir = if (activity==null) null else getDiskCacheDir(activity as Activity,"com.valdazo.market")
          rootDir?.let {
               // The only place the download starts. Calling setData twice starts two downloads
               // into the same directory.
               DownloadUtils.downloadApk(url,version,it,object : DownloadUtils.OnDownloadListener{
                    override fun onDownloadSuccess(file: File) {
                         try {
                              // All view and CacheManager updates for success run on the UI
                              // thread. A failure here is only printed.
                              activity?.runOnUiThread {
                                   CacheManager.setUpdateApkFile(file.absolutePath)
                                   tv_install?.isClickable = true
                                   tv_install?.setTextColor(activity!!.resources.getColor(R.color.main_color))
                                   b_progress?.setProgress(100f)
                                   // The install starts once automatically. The click listener
                                   // below repeats it on each tap.
                                   AppUtil.installApkO(activity!!,file)
                                   tv_install?.setOnClickListener {
                                        try {
                                             AppUtil.installApkO(activity!!,file)
                                        }catch (e:Exception){
                                             e.printStackTrace()
                                        }
                                   }
                              }
                         }catch (e:Exception){
                              e.printStackTrace()
                         }
                    }
                    // Calls g and h with true, reversing the false values set in initDialog.
                    override fun onDownloadFailed() {
                         ToastUtil.showShort("下载失败")
                         dialog?.g(true)
                         dialog?.h(true)
                    }

                    override fun onDownloading(progress: Int) {
                         b_progress?.setProgress(progress.toFloat())
                    }

                    override fun onDownloadStart() {
                         b_progress?.setProgress(0f)
                    }

                 })
          }
          return this;
     }

     /**
      * Returns only a path and creates no directory. For example, an external cache dir /x/cache
      * gives /x/cache/com.valdazo.market.
      */
     private fun getDiskCacheDir(activity: Activity, uniqueName: String): String {
          val cachePath: String? = when {
               // External cache is chosen only when storage counts as enabled and externalCacheDir
               // is not null. Otherwise the internal cache dir is used.
               isSDCardEnable() && activity.externalCacheDir != null -> activity.externalCacheDir?.path
               else -> activity.cacheDir.path
          }
          return cachePath + File.separator + uniqueName
     }
     /**
      * True when external storage is mounted, or when it is not removable.
      */
     private fun isSDCardEnable(): Boolean {
          return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() ||
               !Environment.isExternalStorageRemovable()
     }
}
