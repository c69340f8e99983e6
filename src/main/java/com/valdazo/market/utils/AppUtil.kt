/*
 * Collects app-level helpers: package and version lookups, channel and device identifiers,
 * keyboard hiding and APK installation. Most of them read from BaseApplication.app, and identifier
 * results are cached through CacheManager. Several lookups catch their failures and fall back to
 * an empty string, null or the master channel. Installation goes through installApkO, which checks
 * the unknown-sources permission on Android 8.0 and above before calling the private installApk.
 */
package com.valdazo.market.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.FileProvider
import c.h.a.a.i
import com.valdazo.market.BaseApplication
import com.valdazo.market.dialog.CommonIosDialog
import com.valdazo.market.help.CacheManager
import java.io.File

//软件相关Utils
object AppUtil {
    /**
     * Fallback channel used by getChannel and walleChannel when no channel value can be read.
     */
    const val DEFAULT_CHANNEL = "master"
    // package name
    val packageName: String
        get() {
            // Returns an empty string if the package manager lookup throws; installApk and
            // installApkO build their URIs from this value.
            try {
                val packageInfo =
                    BaseApplication.app.packageManager.getPackageInfo(BaseApplication.app.packageName, 0)
                return packageInfo.packageName
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }

    /**
     * 获取设备唯一ID
     */
    @get:SuppressLint("HardwareIds")
    val androidID: String?
        get() {
            val androidId: String? = Settings.Secure.getString(BaseApplication.app.contentResolver, Settings.Secure.ANDROID_ID)
            // Never null in practice: a missing ID becomes an empty string.
            return androidId ?: ""
        }
    /**
     * app version code
     * @param context
     *
     * @return
     * @throws PackageManager.NameNotFoundException
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppVersionCode(context: Context): Long {
        val packageInfo = context.applicationContext.packageManager
            .getPackageInfo(context.packageName, 0)
        // API 28 and above expose the full long version code, while older releases only have the
        // int versionCode, which is widened here.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode //  >= api 28时，使用新方法获取 VERSION_CODE
        } else packageInfo.versionCode.toLong()
    }

    /**
     * app version name
     * @param context
     *
     * @return
     */
    fun getAppVersionName(context: Context): String {
        val packageInfo = context.applicationContext.packageManager
            .getPackageInfo(context.packageName, 0)
        return packageInfo.versionName
    }

    /**
     * 读取 AndroidManifest.xml Application 节点下的 meta-data 元数据节点的 name="CHANNEL" 的 value 的值
     */
    fun getChannel(): String? {
        var channel: String? = null
        try {
            val applicationInfo = BaseApplication.app.packageManager.getApplicationInfo(
                packageName,
                PackageManager.GET_META_DATA
            )
            channel = applicationInfo.metaData.getString("CHANNEL")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // Both a missing key and an empty value fall back to master.
        return if (TextUtils.isEmpty(channel)) DEFAULT_CHANNEL else channel
    }

    /**
     * android 10 和 之前的系统  获取手机唯一标识的方法
     *
     * @param context
     * @return
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getImei(context: Context): String? {
        var imei = CacheManager.getImei()
        // A null in the cache means no lookup has happened yet. After an unsupported or failed
        // lookup an empty string is stored, so a later call that reads it back returns it without
        // querying telephony again.
        if (imei == null) {
            // Above Android 10 (API 29) the IMEI lookup is not attempted at all.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q){
                CacheManager.setImei("")
                return null
            }
            try {
                val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                imei = telephonyManager.deviceId
                CacheManager.setImei(imei)
            }catch (e:Exception){
                CacheManager.setImei("")
                return null
            }
        }
        return imei
    }

    /**
     * 读取 walle 写入的渠道信息，读取不到时返回默认渠道
     *
     * @return java.lang.String
     */
    val walleChannel: String
        get() {
            try {
                // Any non-empty value from i.c is returned as a string; an empty result or any
                // exception gives master.
                if (!i.c(BaseApplication.app).isNullOrEmpty()) {
                    return i.c(BaseApplication.app).toString()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            return DEFAULT_CHANNEL
        }

    /**
     * 隐藏软键盘
     *
     * @param context
     */
    fun hideKeyboard(context: Activity) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0 hides the keyboard regardless of how it was shown.
        inputMethodManager.hideSoftInputFromWindow(context.window.decorView.windowToken, 0)
    }

    private fun installApk(context: Context, file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val apkUri: Uri = FileProvider.getUriForFile(context, packageName+".fileprovider", file)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        } else {
            intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setDataAndType(
                Uri.fromFile(file),
                "application/vnd.android.package-archive"
            )
        }
        // The saved update APK path is cleared before the installer opens.
        CacheManager.setUpdateApkFile("")
        context.startActivity(intent)
    }

    fun installApkO(activity: Activity, file: File){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //先判断是否有安装未知来源应用的权限
            if (activity.packageManager.canRequestPackageInstalls()){
                installApk(activity, file)
            }else{
                // Without the permission only a dialog appears. Confirming it opens this app's
                // unknown-sources settings page, and the install is not started from here.
                CommonIosDialog.Builder(activity)
                    .title("提示")
                    .content("安装应用需要打开安装未知来源应用权限，请去设置中开启权限")
                    .setCancel("取消", null)
                    .setConfirm("确认", object : OnMultiClickListener() {
                        override fun onMultiClick(v: View?) {
                            val packageURI: Uri =
                                Uri.parse("package:" + packageName)
                            val intent = Intent(
                                Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                                packageURI
                            )
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            activity.startActivity(intent)
                        }

                    })
                    .create()
                    .show()
            }
        }else{//低于 Android 8.0 时直接安装
            installApk(activity, file)
        }
    }
}
