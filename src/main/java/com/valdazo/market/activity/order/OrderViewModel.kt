/*
 * Creates an order on the server and publishes its payment info through createOrderValue for
 * OrderActivity.
 */
package com.valdazo.market.activity.order

import androidx.lifecycle.MutableLiveData
import com.valdazo.market.base.BaseViewModel
import com.valdazo.market.bean.PayOrderInfo
import com.valdazo.market.ext.handleRequest
import com.valdazo.market.ext.launch
import com.valdazo.market.http.DataRepository

class OrderViewModel : BaseViewModel() {
    override fun start() {

    }

    val createOrderValue = MutableLiveData<PayOrderInfo>()

    fun createOrder(payType: String, price: String) {
        launch({
            val response = DataRepository().createGoodsOrder(payType, price)
            // Only the success callback publishes response.data.
            handleRequest(response, {
                createOrderValue.value = response.data
            })
        })
    }
}
