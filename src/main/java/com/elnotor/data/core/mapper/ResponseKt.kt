package com.elnotor.data.core.mapper

import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The mapper runs only when the response succeeded with a non-null body; otherwise the raw response
 * is passed through, together with the error body when the response failed.
 */
suspend inline fun <T> Response<T>.mapSuspend(mapper: T?.() -> T?): Response<T> {
    val rawResponse = raw()
    return if (isSuccessful && body() != null) {
        val mappedData = body().mapper()
        Response.success(mappedData, rawResponse)
    } else if (isSuccessful) {
        Response.success<T>(null, rawResponse)
    } else {
        Response.error<T>(errorBody() as ResponseBody, rawResponse)
    }
}

inline fun <T, D> Response<T>.map(mapper: T?.() -> D?): Response<D> {
    val rawResponse = raw()

    return if (isSuccessful && body() != null) {
        val mappedData = body().mapper()
        Response.success(mappedData, rawResponse)
    } else if (isSuccessful) {
        Response.success<D>(null, rawResponse)
    } else {
        Response.error<D>(errorBody() as ResponseBody, rawResponse)
    }
}
