/*
 * Subclasses implement start, which BaseVMBActivity runs at creation, and post failures to its two
 * error LiveData.
 */
package com.valdazo.market.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valdazo.market.http.ApiResult

abstract class BaseViewModel : ViewModel() {
    abstract fun start()

    val exception = MutableLiveData<Exception>()

    val errorResponse = MutableLiveData<ApiResult<*>>()
}
