/*
 * Runs phone-number login with an SMS code. The click listener checks the number, gets a randStr
 * and ticket from CaptChatDialog and asks the view model for a code. The sendSuccess observer then
 * locks the get-code view and starts a 60-second countdown, whose Timer ticks reach the main
 * thread through handler. Login needs the agreement flag isChecked, a valid number and a
 * 4-character code. The userData observer stores the user and token and closes the screen, and
 * onDestroy cancels the timer.
 */
package com.valdazo.market.activity.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.view.View
import com.valdazo.market.R
import com.valdazo.market.activity.agreement.AgreementActivity
import com.valdazo.market.base.BaseVMBActivity
import com.valdazo.market.databinding.ActivityLoginBinding
import com.valdazo.market.dialog.CaptChatDialog
import com.valdazo.market.ext.hideLoading
import com.valdazo.market.ext.showLoading
import com.valdazo.market.help.CacheManager
import com.valdazo.market.help.UserManager
import com.valdazo.market.utils.ConfigUtils
import com.valdazo.market.utils.OnMultiClickListener
import com.valdazo.market.utils.ToastUtil
import java.util.Timer
import java.util.TimerTask

class LoginActivity : BaseVMBActivity<LoginViewModel, ActivityLoginBinding>(R.layout.activity_login) {

    /**
     * Receives the countdown ticks from the Timer thread and runs countDown on the main thread,
     * where the views may be touched.
     */
    private val handler = Handler()
    private var timer: Timer? = null
    private var isChecked = false //  是否勾选协议
    /**
     * Seconds left in the countdown; startCountDown sets it to 60 and each tick lowers it by one.
     */
    private var count = 0

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    private val clickListener = object : OnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                R.id.iv_back -> {
                    finish()
                }
                // 获取验证码
                R.id.tv_get_code -> {
                    // Spaces are stripped first, so a number entered in spaced groups is measured
                    // by its digits alone.
                    val mobile = mBinding.etPhone.text.toString().replace(" ", "")
                    if (mobile.isEmpty()) {
                        ToastUtil.showShort("手机号不能为空")
                        return
                    }

                    if (mobile.length != 11) {
                        ToastUtil.showShort("请输入正确的手机号")
                        return
                    }

                    // The code is requested only after the dialog succeeds; its randStr and ticket
                    // are passed on with the purpose string "login".
                    CaptChatDialog(
                        this@LoginActivity,
                        object : CaptChatDialog.SuccessCallBackListener {
                            override fun callBack(randStr: String, ticket: String) {
                                mViewModel.getAuthCode(mobile, "login", ticket, randStr)
                            }
                        }
                    ).show()

                }
                // 勾选协议
                R.id.iv_agreement_check -> {
                    // Toggles the flag and swaps the icon to match; the go-login branch reads this
                    // flag.
                    isChecked = !isChecked
                    if (isChecked) {
                        mBinding.ivAgreementCheck.setImageResource(R.mipmap.ic_protection_check)
                    } else {
                        mBinding.ivAgreementCheck.setImageResource(R.mipmap.ic_protection_no_check)
                    }
                }
                // 我已阅读
                R.id.tv_i_have_read -> {
                    // Unlike the checkbox, this branch only sets the flag and never clears it.
                    isChecked = true
                    mBinding.ivAgreementCheck.setImageResource(R.mipmap.ic_protection_check)
                }
                // 用户协议
                R.id.tv_user_protocol -> {
                    // The page to open is named by the config value stored under agreement_key.
                    AgreementActivity.launch(
                        this@LoginActivity,
                        ConfigUtils().getConfigValue("agreement_key") as String
                    )
                }
                // 隐私协议
                R.id.tv_privacy -> {
                    AgreementActivity.launch(
                        this@LoginActivity,
                        ConfigUtils().getConfigValue("privacy_key") as String
                    )
                }
                // 去登录
                R.id.iv_go_login -> {
                    if (!isChecked) {
                        ToastUtil.showShortInCenter(this@LoginActivity, "请先勾选隐私政策")
                        return
                    }

                    val mobile = mBinding.etPhone.text.toString().replace(" ", "")
                    val code = mBinding.etCode.text.toString().replace(" ", "")

                    // A phone-number error is shown only when the number is blank, or when it is
                    // not 11 characters while the code is exactly 4 characters. Any other input
                    // falls through to the code check.
                    if (mobile.isBlank() || (mobile.length != 11 && code.isNotEmpty() && code.length == 4)) {
                        ToastUtil.showShort("请输入正确的手机号")
                        return
                    } else {
                        if (code.isBlank() || code.length != 4) {
                            ToastUtil.showShort("请输入正确的验证码")
                            return
                        }

                        // The loading view stays up until the userData observer calls hideLoading.
                        // Consent to the privacy policy is saved before the login request,
                        // whatever its outcome.
                        showLoading()
                        CacheManager.saveIsAgreePrivacy(true)
                        mViewModel.login(mobile, code, null, null)
                    }
                }
            }
        }
    }

    /**
     * 倒计时实现
     */
    private fun countDown() {
        // Runs once per second on the main thread. With count at 60, the first tick shows 59s. The
        // sixtieth tick reaches 0, cancels the timer, replaces the text with 重新获取 and makes the
        // view clickable again.
        count--
        val ss = SpannableString(count.toString() + "s后重新获取")
        ss.setSpan(null, 0, ss.length, 0)
        mBinding.tvGetCode.text = ss
        if (count <= 0) {
            timer?.cancel()
            val ss = SpannableString("重新获取")
            ss.setSpan(null, 0, ss.length, 0)
            mBinding.tvGetCode.text = ss
            mBinding.tvGetCode.isClickable = true
            mBinding.tvGetCode.setTextColor(resources.getColor(R.color.white))
        }
    }

    /**
     * 倒计时实现
     */
    private fun startCountDown() {
        count = 60
        val task: TimerTask = object : TimerTask() {
            override fun run() {  //运行在子线程中
                handler.post { countDown() }
            }
        }
        // Timer(true) runs on a daemon thread. A delay of 0 makes the first tick, and so the first
        // decrement, happen at once.
        timer = Timer(true)
        //时间计划安排
        timer?.schedule(task, 0, 1000)
        mBinding.tvGetCode.setTextColor(resources.getColor(R.color.color_A))
    }

    override fun createObserve() {
        super.createObserve()
        // 短信发送成功
        mViewModel.sendSuccess.observe(this) {
            hideLoading()
            ToastUtil.showShortInCenter(this@LoginActivity, "验证码发送成功")
            // Clicks on the get-code view stay off until countDown turns them back on at zero.
            mBinding.tvGetCode.isClickable = false
            startCountDown()
        }

        // 登录、请求数据成功
        mViewModel.userData.observe(this) {
            hideLoading()
            it?.let { user ->
                UserManager.run {
                    saveUser(user)
                    saveToken(user.current_token)
                }
            }

            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.run {
            ivBack.setOnClickListener(clickListener)
            tvGetCode.setOnClickListener(clickListener)
            ivAgreementCheck.setOnClickListener(clickListener)
            tvIHaveRead.setOnClickListener(clickListener)
            tvUserProtocol.setOnClickListener(clickListener)
            tvPrivacy.setOnClickListener(clickListener)
            ivGoLogin.setOnClickListener(clickListener)
        }
    }

    override fun isSetStatusMargin(): Boolean {
        return false
    }

    override fun setFullScreen(): Boolean {
        return false
    }

    override fun onDestroy() {
        // Stops any further ticks from being scheduled once the screen is destroyed.
        timer?.cancel()
        super.onDestroy()
    }


}
