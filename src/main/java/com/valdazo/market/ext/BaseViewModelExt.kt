package com.valdazo.market.ext

import androidx.lifecycle.viewModelScope
import com.valdazo.market.base.BaseViewModel
import com.valdazo.market.http.ApiResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs [block] in viewModelScope (main dispatcher); any exception it throws is posted to
 * [BaseViewModel.exception], which the screens turn into a toast.
 */
fun BaseViewModel.launch(block: suspend CoroutineScope.() -> Unit) {
    viewModelScope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // viewModelScope runs on the main thread, so the value can be set directly.
            exception.value = e
        }
    }
}

/**
 * Runs [onSuccess] when the server answered "200"; any other status goes to
 * [BaseViewModel.errorResponse].
 */
fun BaseViewModel.handleRequest(result: ApiResult<*>, onSuccess: () -> Unit) {
    if (result.status_code == "200") {
        onSuccess()
    } else {
        errorResponse.value = result
    }
}
