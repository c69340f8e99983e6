/*
 * Declares the Retrofit endpoints the app calls, all as suspend POST requests that return an
 * ApiResult wrapping the typed payload. Calls must run inside a coroutine. Parameters go either as
 * a request object via @Body or as form fields.
 */
package com.valdazo.market.http

import com.valdazo.market.bean.ConfigBean
import com.valdazo.market.bean.LoginParams
import com.valdazo.market.bean.PayOrderInfo
import com.valdazo.market.bean.SendCodeParams
import com.valdazo.market.bean.User
import com.valdazo.market.bean.VersionDataBean
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface APi {

    @POST("/api/versionData")
    suspend fun getVersionData(): ApiResult<VersionDataBean>

    @POST("/api/userLogin")
    suspend fun login(@Body loginParams: LoginParams): ApiResult<User>

    @FormUrlEncoded
    @POST("/api/getConfig")
    suspend fun getConfig(@Field("key") key: String): ApiResult<ConfigBean>

    /**
     * ApiResult<Any> declares no payload type, so callers can only rely on status_code and
     * message.
     */
    @POST("/api/userLogout")
    suspend fun userLogout(): ApiResult<Any>

    @POST("/api/userOff")
    suspend fun userOff(): ApiResult<Any>

    @FormUrlEncoded
    @POST("/api/vest/commentEvaluate")
    suspend fun commitComment(@Field("evaluate_id") evaluate_id: Int,@Field("content") content: String): ApiResult<Any>

    @FormUrlEncoded
    @POST("/api/vest/likeEvaluate")
    suspend fun likeEvaluate(@Field("evaluate_id") evaluate_id: Int): ApiResult<Any>

    @FormUrlEncoded
    @POST("/api/vest/blackEvaluate")
    suspend fun blackEvaluate(@Field("evaluate_id") evaluate_id: Int): ApiResult<Any>

    @FormUrlEncoded
    @POST("/api/vest/likeEvaluateComment")
    suspend fun likeEvaluateComment(@Field("evaluate_comment_id") evaluate_id: Int): ApiResult<Any>

    @FormUrlEncoded
    @POST("/api/vest/createGoodsOrder")
    suspend fun createGoodsOrder(@Field("pay_type") pay_type: String,@Field("price") price: String): ApiResult<PayOrderInfo>

    @POST("/api/sendCode")
    suspend fun sendCode(@Body sendCode: SendCodeParams): ApiResult<Any>
}
