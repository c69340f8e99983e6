/*
 * Wraps each endpoint's payload with the server's status code and message.
 */
package com.valdazo.market.http

data class ApiResult<T>(
    val data: T,
    val status_code: String,
    val message: String
)
