package com.elnotor.data.network.interceptors

import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response
import tech.torravel.fitapps_analytics.AnalyticsManager

/**
 * Sends one analytics event for each backend call that answers with an error status, with the
 * method, path and code, so failing endpoints show up in the product analytics.
 */
@Singleton
class ErrorIntoAnalyticInterceptor @Inject constructor(
    private val analyticsManager: AnalyticsManager,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (!response.isSuccessful) {
            analyticsManager.trackProductEvent(
                EVENT_API_ERROR,
                mapOf(
                    "method" to request.method,
                    "path" to request.url.encodedPath,
                    "code" to response.code,
                ),
            )
        }
        return response
    }

    private companion object {
        const val EVENT_API_ERROR = "api_error"
    }
}
