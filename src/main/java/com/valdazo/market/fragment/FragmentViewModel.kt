/*
 * Holds version information as LiveData. getVersionData fetches it through DataRepository inside
 * launch and publishes the response data to observers; start does nothing.
 */
package com.valdazo.market.fragment

import androidx.lifecycle.MutableLiveData
import com.valdazo.market.base.BaseViewModel
import com.valdazo.market.bean.VersionDataBean
import com.valdazo.market.ext.handleRequest
import com.valdazo.market.ext.launch
import com.valdazo.market.http.DataRepository

class FragmentViewModel : BaseViewModel() {

    var versionDataValue: MutableLiveData<VersionDataBean> = MutableLiveData()

    //获取版本信息
    fun getVersionData() {
        this.launch {
            val response = DataRepository().getVersionData()
            handleRequest(response, {
                // Runs only if handleRequest calls this lambda; setting value must happen on the
                // main thread.
                versionDataValue.value = response.data
            })
        }
    }

    override fun start() {
    }


}
