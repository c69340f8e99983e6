/*
 * Base activity that joins a ViewModel and a data-binding layout before the subclass builds its
 * UI. onCreate sets the status bar, gets the view model from the first generic type argument,
 * inflates contentId and binds the model to it, then observes the model's exception and
 * errorResponse LiveData and finally calls initView. Every failure passes through requestError,
 * which hides loading.
 */
package com.valdazo.market.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.valdazo.market.R
import com.valdazo.market.ext.hideLoading
import com.valdazo.market.help.CacheManager
import com.valdazo.market.help.UserManager
import com.valdazo.market.http.ApiResult
import com.valdazo.market.utils.StatusBarUtil
import com.valdazo.market.utils.ToastUtil
import java.lang.reflect.ParameterizedType
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

abstract class BaseVMBActivity<VM : BaseViewModel, B : ViewDataBinding>(
    private val contentId: Int
) : AppCompatActivity() {

    var clazzName: String = ""

    lateinit var mBinding: B

    lateinit var mViewModel: VM

    lateinit var mContext: AppCompatActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        if (setFullScreen()) {
            StatusBarUtil.setNoStatus(this)
        } else {
            StatusBarUtil.setImmersionStatus(this)
        }
        StatusBarUtil.setStatusBarLightMode(this)
        // The view model must exist before the binding receives it, and observers are registered
        // before initView so any request it starts already has error handling.
        initViewModel()
        initDataBinding()
        createObserve()
        initView(savedInstanceState)

        if (isSetStatusMargin()) StatusBarUtil.paddingByStatusBar(mBinding.root)

    }

    open fun isSetStatusMargin(): Boolean {
        return true
    }

    private fun initDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, contentId)
        mBinding.lifecycleOwner = this
        // binding variable id of the view model
        mBinding.setVariable(1, mViewModel)
    }

    private fun initViewModel() {
        // The class is read from the direct superclass's type arguments, so a subclass must extend
        // this class directly with a concrete first argument, or the cast fails.
        val type = javaClass.genericSuperclass
        val vmClass =
            (type as ParameterizedType).actualTypeArguments[0] as Class<VM>
        mViewModel = ViewModelProvider(this)[vmClass] //在activity中初始化ViewModel
        // A view model retained across a rotation gets start called again.
        mViewModel.start()
    }

    open fun createObserve() {
        mViewModel.apply {
            // requestError runs first, then the toast text is picked by type: timeout, no
            // connection or unknown host, or a generic response error.
            exception.observe(this@BaseVMBActivity) { exception ->
                requestError(exception.message)
                when (exception) {
                    is SocketTimeoutException -> ToastUtil.showShort(this@BaseVMBActivity, getString(R.string.request_time_out))
                    is ConnectException, is UnknownHostException -> {
                        ToastUtil.showShort(this@BaseVMBActivity, getString(R.string.network_error))
                    }
                    else -> ToastUtil.showShort(this@BaseVMBActivity, getString(R.string.response_error))
                }
            }

            errorResponse.observe(this@BaseVMBActivity) {
                if (null != it) {
                    // A 401 marks the login as lost, logs out and resets privacy consent.
                    if (it.status_code == "401") {
                        CacheManager.setIs401ErrorLogin(true)
                        UserManager.logout()
                        CacheManager.saveIsAgreePrivacy(false)
                    }
                }

                requestError(it?.message)

                // Code 7002 shows no toast, and a null response shows none either because its
                // message is null.
                if (it?.status_code!="7002") {
                    it?.message?.let { it1 -> ToastUtil.showShort(this@BaseVMBActivity, it1) }
                }

            }

        }

    }

    /**
     * 设置全屏
     */
    open fun setFullScreen(): Boolean {
        return true
    }

    open fun requestError(msg: String?) {
        // Overrides that skip super leave loading shown after a failure.
        hideLoading()
    }

    override fun onDestroy() {
        hideLoading()
        super.onDestroy()
    }

    abstract fun initView(savedInstanceState: Bundle?)

}
