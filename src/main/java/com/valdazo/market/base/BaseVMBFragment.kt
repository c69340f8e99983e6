package com.valdazo.market.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.valdazo.market.R
import com.valdazo.market.ext.hideLoading
import com.valdazo.market.help.CacheManager
import com.valdazo.market.help.UserManager
import com.valdazo.market.utils.ToastUtil
import java.lang.reflect.ParameterizedType
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Fragment twin of [BaseVMBActivity]: the view model (first type argument) and its observers are
 * set up once in onCreate, the binding in onCreateView, and [initView] runs once the view exists.
 */
abstract class BaseVMBFragment<VM : BaseViewModel, B : ViewDataBinding>(
    private val contentId: Int
) : Fragment() {

    /**
     * Reassigned on every onCreateView. Reading it before the first view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: B

    lateinit var mViewModel: VM

    /**
     * The view model and its observers are set up here, once per fragment instance, rather than in
     * onCreateView, which runs again each time the view is rebuilt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        // Observers use the fragment as owner and are added once per fragment, not per view.
        createObserve()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, contentId, container, false)
        // binding variable id of the view model
        mBinding.setVariable(1, mViewModel)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the view's lifecycle, so bound LiveData stops updating once the view is destroyed,
        // even though the fragment lives on.
        mBinding.lifecycleOwner = viewLifecycleOwner
        initView()
    }

    @Suppress("UNCHECKED_CAST")
    private fun initViewModel() {
        // The concrete fragment must extend this class directly with real type arguments.
        val type = javaClass.genericSuperclass as ParameterizedType
        val vmClass = type.actualTypeArguments[0] as Class<VM>
        mViewModel = ViewModelProvider(this)[vmClass]
        // After recreation ViewModelProvider returns the retained instance, so start() runs again
        // on that same view model.
        mViewModel.start()
    }

    /**
     * An override should call super, or it loses the error toasts and the 401 logout.
     */
    open fun createObserve() {
        mViewModel.apply {
            exception.observe(this@BaseVMBFragment) { exception ->
                hideLoading()
                // Loading is hidden even when the fragment is detached; only the toast is skipped.
                val ctx = context ?: return@observe
                when (exception) {
                    is SocketTimeoutException -> ToastUtil.showShort(ctx, getString(R.string.request_time_out))
                    is ConnectException, is UnknownHostException ->
                        ToastUtil.showShort(ctx, getString(R.string.network_error))
                    else -> ToastUtil.showShort(ctx, getString(R.string.response_error))
                }
            }

            errorResponse.observe(this@BaseVMBFragment) {
                // A 401 clears the login and resets privacy consent, as in the activity.
                if (it != null && it.status_code == "401") {
                    CacheManager.setIs401ErrorLogin(true)
                    UserManager.logout()
                    CacheManager.saveIsAgreePrivacy(false)
                }
                hideLoading()
                // Status 7002 skips the toast.
                if (it?.status_code != "7002") {
                    val ctx = context
                    // A null message or a detached fragment shows nothing.
                    it?.message?.let { msg -> if (ctx != null) ToastUtil.showShort(ctx, msg) }
                }
            }
        }
    }

    /**
     * Runs after every view creation, so it can run more than once for the same fragment.
     */
    abstract fun initView()
}
