/*
 * Settings screen that sends four rows to one click listener, chosen by view id. Deleting the
 * account and logging out each open a two-button confirm dialog, and confirming calls the view
 * model. The observers set up in createObserve react to the view model's results: both clear the
 * user session, reset the saved privacy-agreement flag to false and close the screen. The
 * agreement rows open AgreementActivity with keys read from ConfigUtils, and the version label is
 * filled once in initView.
 */
package com.valdazo.market.activity.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.valdazo.market.R
import com.valdazo.market.activity.agreement.AgreementActivity
import com.valdazo.market.base.BaseVMBActivity
import com.valdazo.market.databinding.ActivitySettingBinding
import com.valdazo.market.dialog.CommonIosDialog
import com.valdazo.market.ext.hideLoading
import com.valdazo.market.ext.showLoading
import com.valdazo.market.help.CacheManager
import com.valdazo.market.help.UserManager
import com.valdazo.market.utils.AppUtil
import com.valdazo.market.utils.ConfigUtils
import com.valdazo.market.utils.OnMultiClickListener

class SettingActivity :
    BaseVMBActivity<SettingViewModel, ActivitySettingBinding>(R.layout.activity_setting) {

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, SettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * A single listener serves every row, and a view id that matches no branch does nothing.
     */
    private val clickListener = object : OnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                //账号与安全
                R.id.cl_account -> {
                    CommonIosDialog.Builder(this@SettingActivity)
                        .mode(CommonIosDialog.Mode.DOUBLE_MODE)
                        .title("提示")
                        .content("确定要注销账号吗？")
                        .setCancel("取消", null)
                        .setConfirm("确定", object : OnMultiClickListener() {
                            override fun onMultiClick(v: View?) {
                                // The loading indicator stays up until userOffValue emits, because
                                // only that observer hides it.
                                showLoading();
                                mViewModel.userOff()
                            }
                        })
                        .create()
                        .show()
                }

                //用户协议
                R.id.cl_user_agreement -> {
                    AgreementActivity.launch(
                        this@SettingActivity,
                        ConfigUtils().getConfigValue("agreement_key") as String
                    )

                }
                //隐私政策
                R.id.cl_privacy -> {
                    AgreementActivity.launch(
                        this@SettingActivity,
                        ConfigUtils().getConfigValue("privacy_key") as String
                    )
                }

                //退出登录
                R.id.tv_logout -> {
                    CommonIosDialog.Builder(this@SettingActivity)
                        .title("提示")
                        .content("确定要退出登录吗？")
                        .mode(CommonIosDialog.Mode.DOUBLE_MODE)
                        .setCancel("取消", null)
                        .setConfirm("确定", object : OnMultiClickListener() {
                            override fun onMultiClick(v: View?) {
                                // Unlike account deletion, logout shows no loading indicator, so
                                // there is nothing to hide in its observer.
                                mViewModel.logout()
                            }

                        })
                        .create()
                        .show()
                }
            }
        }
    }

    override fun createObserve() {
        super.createObserve()
        // Any emitted value triggers the cleanup, and the value itself is never read.
        mViewModel.logoutValue.observe(this) {
            UserManager.logout()
            CacheManager.saveIsAgreePrivacy(false)
            finish()
        }

        // This does the same cleanup as logout, but first hides the loading shown when deletion
        // was confirmed.
        mViewModel.userOffValue.observe(this) {
            hideLoading()
            UserManager.logout()
            CacheManager.saveIsAgreePrivacy(false)
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("设置")
        mBinding.clAccount.setOnClickListener(clickListener)
        mBinding.clUserAgreement.setOnClickListener(clickListener)
        mBinding.clPrivacy.setOnClickListener(clickListener)
        mBinding.tvLogout.setOnClickListener(clickListener)
        val versionName = AppUtil.getAppVersionName(this)
        mBinding.tvVersion.text = versionName
    }
}
