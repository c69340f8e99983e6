/*
 * Exposes the app's network calls as suspend functions, each forwarding its arguments unchanged to
 * an APi service built by HttpClientKt.instance.createService. Each call is wrapped in
 * BaseRepository's apiCall, so every result comes back as an ApiResult. Because the class
 * implements APi itself, callers that depend only on APi can use it in place of the raw service.
 */
package com.valdazo.market.http

import com.valdazo.market.bean.ConfigBean
import com.valdazo.market.bean.LoginParams
import com.valdazo.market.bean.PayOrderInfo
import com.valdazo.market.bean.SendCodeParams
import com.valdazo.market.bean.User
import com.valdazo.market.bean.VersionDataBean

class DataRepository : BaseRepository(),APi {
    /**
     * Built on first access by any method, then reused for every later call; lazy's default mode
     * synchronizes this first build across threads.
     */
    private val service: APi by lazy {
        HttpClientKt.instance.createService(APi::class.java)
    }

    override suspend fun blackEvaluate(evaluateId: Int): ApiResult<Any> =  apiCall { service.blackEvaluate(evaluateId) }

    override suspend fun commitComment(evaluateId: Int, content: String): ApiResult<Any> =  apiCall { service.commitComment(evaluateId,content) }

    /**
     * Price is passed on as the exact String given, so any formatting is up to the caller.
     */
    override suspend fun createGoodsOrder(payType: String, price: String): ApiResult<PayOrderInfo> =  apiCall { service.createGoodsOrder(payType,price) }

    override suspend fun getConfig(key: String): ApiResult<ConfigBean> =  apiCall { service.getConfig(key) }

    override suspend fun getVersionData(): ApiResult<VersionDataBean> =  apiCall { service.getVersionData() }

    override suspend fun likeEvaluate(evaluateId: Int): ApiResult<Any> =  apiCall { service.likeEvaluate(evaluateId) }

    override suspend fun likeEvaluateComment(evaluateId: Int): ApiResult<Any> =  apiCall { service.likeEvaluateComment(evaluateId) }

    override suspend fun login(obj: LoginParams): ApiResult<User> =  apiCall { service.login(obj) }

    override suspend fun sendCode(obj: SendCodeParams): ApiResult<Any> =  apiCall { service.sendCode(obj) }

    override suspend fun userLogout(): ApiResult<Any> =  apiCall { service.userLogout() }

    override suspend fun userOff(): ApiResult<Any> =  apiCall { service.userOff() }

}
