package com.elnotor.data.network.interceptors

import com.elnotor.data.network.NetworkManager
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

/**
 * Logs server errors (5xx) and failed calls. Offline failures are not logged: they are expected
 * and callers recognise them with isNoInternetConnectionError. The response and the exception
 * reach the caller unchanged.
 */
@Singleton
class ErrorInterceptor @Inject constructor(
    private val networkManager: NetworkManager,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            if (networkManager.isConnected()) {
                GlobalExceptionLogger.log(ApiCallException("${request.method} ${request.url.encodedPath} failed", e))
            }
            throw e
        }
        if (response.code >= SERVER_ERROR) {
            GlobalExceptionLogger.log(
                ApiCallException("${request.method} ${request.url.encodedPath} returned ${response.code}", null),
            )
        }
        return response
    }

    class ApiCallException(message: String, cause: Throwable?) : IOException(message, cause)

    private companion object {
        const val SERVER_ERROR = 500
    }
}
