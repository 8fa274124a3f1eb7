/*
 * Converts any Throwable into a DomainException in three tiers. Connection-level failures,
 * including NoInternetConnectionException, become NoInternetDomainException. A Retrofit
 * HttpException becomes HttpDomainException, carrying the status code and whatever the error body
 * yields. Everything else becomes UnknownDomainException. The original throwable is kept as the
 * cause in every branch.
 */
package com.elnotor.data.core.mapper

import com.elnotor.data.core.model.ErrorResponse
import com.elnotor.domain.exception.DomainException
import com.elnotor.domain.exception.HttpDomainException
import com.elnotor.domain.exception.NoInternetConnectionException
import com.elnotor.domain.exception.NoInternetDomainException
import com.elnotor.domain.exception.UnknownDomainException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import com.elnotor.serialization.AppJson
import retrofit2.HttpException

fun Throwable.toDomainException(): DomainException {
    // Timeouts count as no connection too, so a slow server is reported the same way as an offline
    // device.
    val isNoInternet = when (this) {
        is NoInternetConnectionException -> true
        is UnknownHostException -> true
        is ConnectException -> true
        is SocketException -> true
        is SocketTimeoutException -> true
        else -> false
    }

    return if (isNoInternet) {
        NoInternetDomainException(cause = this)
    } else if (this is HttpException) {
        // The backend's error body is an ErrorResponse; another body is kept as the message.
        val errorJson = response()?.errorBody()?.string()
        // runCatching turns a body that fails to decode into null instead of throwing, so mapping
        // an error never raises a new one.
        val error = errorJson?.let { runCatching { AppJson.decodeFromString(ErrorResponse.serializer(), it) }.getOrNull() }
        // For example, a body with error_code 42 gives errorCode "42". If the error field decodes
        // to null, errorMessage falls back to the whole body text.
        HttpDomainException(
            statusCode = code(),
            errorCode = error?.errorCode?.toString(),
            errorMessage = error?.error ?: errorJson,
            requestId = null,
            message = message(),
            cause = this
        )
    } else {
        // The throwable's message may be null and is passed on as is.
        UnknownDomainException(message, cause = this)
    }
}
