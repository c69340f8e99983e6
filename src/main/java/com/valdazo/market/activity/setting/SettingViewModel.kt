/*
 * Sends logout and account-cancellation requests and reports each one's success to the screen
 * through its own LiveData flag, set to true from the block passed to handleRequest.
 */
package com.valdazo.market.activity.setting

import androidx.lifecycle.MutableLiveData
import com.valdazo.market.base.BaseViewModel
import com.valdazo.market.ext.handleRequest
import com.valdazo.market.ext.launch
import com.valdazo.market.http.DataRepository

class SettingViewModel : BaseViewModel() {
    /**
     * Set only to true here, so an observer should treat a change as an event rather than read the
     * value back.
     */
    val logoutValue = MutableLiveData<Boolean>()
    val userOffValue = MutableLiveData<Boolean>()
    override fun start() {

    }

    fun logout() {
        launch {
            handleRequest(DataRepository().userLogout()) {
                logoutValue.value = true
            }
        }
    }
    fun userOff() {
        launch {
            handleRequest(DataRepository().userOff()) {
                userOffValue.value = true
            }
        }
    }
}
