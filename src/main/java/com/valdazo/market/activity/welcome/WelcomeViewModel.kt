/*
 * Fetches a named config and posts its data to one of two LiveData fields, chosen by the type
 * string. Any other type posts nothing.
 */
package com.valdazo.market.activity.welcome

import androidx.lifecycle.MutableLiveData
import com.valdazo.market.base.BaseViewModel
import com.valdazo.market.bean.ConfigBean
import com.valdazo.market.ext.handleRequest
import com.valdazo.market.ext.launch
import com.valdazo.market.http.DataRepository

class WelcomeViewModel : BaseViewModel() {
    val configValue = MutableLiveData<ConfigBean>()
    val communityConfigValue = MutableLiveData<ConfigBean>()
    override fun start() {
    }

    fun getConfig(type: String) {
        launch {
            // Because of this try, the fallback in finally still runs when the request throws, and
            // the exception then passes on to launch.
            try {
                val response = DataRepository().getConfig(type)
                handleRequest(response) {
                    if (type == "virtual_market_community_data") {
                        communityConfigValue.value = response.data
                    }else if (type == "ZHM_Goods") {
                        configValue.value = response.data
                    }
                }
            } finally {
                // A goods request that failed (offline or refused) still answers, without content.
                if (type == "ZHM_Goods" && configValue.value == null) configValue.value = ConfigBean(content = null)
            }
        }
    }
}
