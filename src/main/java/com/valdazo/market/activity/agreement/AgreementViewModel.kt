/*
 * Loads a config entry by type from DataRepository and publishes it through configValue, which
 * AgreementActivity observes.
 */
package com.valdazo.market.activity.agreement

import androidx.lifecycle.MutableLiveData

import com.valdazo.market.base.BaseViewModel
import com.valdazo.market.bean.ConfigBean
import com.valdazo.market.ext.handleRequest
import com.valdazo.market.ext.launch
import com.valdazo.market.http.DataRepository

class AgreementViewModel : BaseViewModel() {

    val configValue = MutableLiveData<ConfigBean>()
    fun getConfig(type: String) {
        launch {
            val result = DataRepository().getConfig(type)
            // configValue is only set from the success callback, so a failed request leaves the
            // screen's existing text in place.
            handleRequest(result, onSuccess = {
                configValue.value = result.data
            })
        }
    }


    override fun start() {}
}
