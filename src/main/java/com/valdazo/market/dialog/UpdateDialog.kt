/*
 * Builds an update prompt from version data, but only when the installed version name differs from
 * the bean's version. The constructor inflates the layout and creates the dialog up front, and
 * show() displays it. The update button asks for storage permissions first. Once they are granted,
 * toNext opens ApkDownDialog with the download URL and version and closes the prompt.
 */
package com.valdazo.market.dialog

import android.Manifest
import android.app.Activity
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import c.j.a.f.l
import com.yanzhenjie.permission.AndPermission

import com.valdazo.market.R
import com.valdazo.market.bean.VersionDataBean
import com.valdazo.market.utils.AppUtil
import com.valdazo.market.utils.OnMultiClickListener
import com.valdazo.market.utils.ScreenUtil
import com.valdazo.market.utils.ToastUtil

/**
 * 版本更新界面
 */
class UpdateDialog(activity: Activity, bean: VersionDataBean?) {
    /**
     * Mutable, so toNext re-checks it and uses !! rather than relying on a smart cast.
     */
    var bean: VersionDataBean? =null
    /**
     * Stays null when no bean was given or the versions match, which makes show() do nothing.
     */
    private var mDialog: l? = null
    val activity: Activity

    init {
        this.activity = activity
        this.bean = bean
        if (bean != null && AppUtil.getAppVersionName(activity) != bean.version) {
            val view: View = LayoutInflater.from(activity).inflate(R.layout.dialog_update_layout, null)
            val tvVersion: TextView = view.findViewById(R.id.tv_version)
            val tvContent: TextView = view.findViewById(R.id.tv_content)
            val tvCancel: TextView = view.findViewById(R.id.tv_cancel)
            val tvUpdate: TextView = view.findViewById(R.id.tv_update)
            // Only the value 1 counts as forced. In that case the cancel button is hidden, and the
            // dialog builder gets different flags than in the optional case.
            if (bean.is_force_upgrade == 1) {
                mDialog = l(activity).l(
                    view,
                    ScreenUtil.dp2px(activity, 275f),
                    ScreenUtil.dp2px(activity, 376f),
                    Gravity.CENTER
                ).g(false).h(false).m(
                    0.5f
                )
                tvCancel.visibility = View.GONE
            } else {
                mDialog = l(activity).l(
                    view,
                    ScreenUtil.dp2px(activity, 275f),
                    ScreenUtil.dp2px(activity, 376f),
                    Gravity.CENTER
                ).g(true).h(true).m(
                    0.5f
                )
            }
            if (bean.version != null) {
                // For example, version "2.1.0" is shown as "V2.1.0".
                tvVersion.setText("V" + bean.version)
            }
            if (bean.upgrade_content != null) {
                // The update notes are parsed as HTML and made scrollable, so long notes can be
                // scrolled inside the dialog's fixed 275 by 376 dp size.
                tvContent.text = Html.fromHtml(bean.upgrade_content)
                tvContent.movementMethod = ScrollingMovementMethod.getInstance()
            }
            tvCancel.setOnClickListener(View.OnClickListener { mDialog?.c() })
            tvUpdate.setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    showDownloadDialog()
                }
            })
        }
    }

    private fun showDownloadDialog() {
        // Denial only shows a toast; the prompt stays open, so the user can tap update again and
        // be asked once more.
        AndPermission.with(activity).runtime().permission(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).onGranted { permissions -> toNext() }
            .onDenied { permissions: List<String> ->
                ToastUtil.showShort(
                    "禁止访问本地存储,本地升级" + "功能无法使用。"
                )
            }
            .start()
    }

    /**
     * 执行下载
     */
    private fun toNext() {
        if (bean != null) {
            // The download dialog opens only when both URL and version are present, but the prompt
            // below is closed either way.
            if (bean!!.download_url != null && bean!!.version != null) {
                ApkDownDialog(activity).setData(bean!!.download_url!!, bean!!.version!!)
                    .show()
            }
            if (mDialog != null) {
                mDialog!!.c()
            }
        }
    }

    fun show() {
        if (mDialog != null) {
            mDialog!!.r()
        }
    }
}
