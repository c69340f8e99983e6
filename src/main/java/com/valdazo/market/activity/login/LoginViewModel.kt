/*
 * Runs a login screen's two network steps: requesting a verification code, then logging in with
 * that code. Each method builds a params object inside launch, calls a new DataRepository, and
 * passes the result to handleRequest with a block that writes to a LiveData the screen can
 * observe.
 */
package com.valdazo.market.activity.login

import androidx.lifecycle.MutableLiveData
import com.valdazo.market.base.BaseViewModel
import com.valdazo.market.bean.LoginParams
import com.valdazo.market.bean.SendCodeParams
import com.valdazo.market.bean.User
import com.valdazo.market.ext.handleRequest
import com.valdazo.market.ext.launch
import com.valdazo.market.http.DataRepository

class LoginViewModel : BaseViewModel() {

    /**
     * Set to true by getAuthCode's handleRequest block and never reset to false here.
     */
    val sendSuccess = MutableLiveData<Boolean>()
    val userData = MutableLiveData<User>()

    /**
     * Nothing needs to run at start.
     */
    override fun start() {

    }

    fun getAuthCode(mobile: String, type: String, ticket: String, randStr: String) {
        launch {
            val params = SendCodeParams(mobile, type, ticket, randStr)
            val result = DataRepository().sendCode(params)
            handleRequest(result) {
                // LiveData's setValue must be called on the main thread, so this block has to run
                // there.
                sendSuccess.value = true
            }
        }
    }

    fun login(mobile: String, code: String, imei: String?, oaid: String?) {
        launch {
            val params = LoginParams(mobile, code, imei, oaid)
            val result = DataRepository().login(params)
            handleRequest(result) {
                // Publishes the repository's returned data, not the submitted LoginParams.
                userData.value = result.data
            }
        }
    }
}
