package com.valdazo.market.http

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class BaseRepository {
    // Runs the request on the IO dispatcher.
    suspend fun <T> apiCall(
        api: suspend () -> ApiResult<T>
    ): ApiResult<T> {
        // Switching to Dispatchers.IO keeps the request off the caller's thread; exceptions from
        // api() propagate unchanged.
        return withContext(Dispatchers.IO) {
            api()
        }
    }

}
