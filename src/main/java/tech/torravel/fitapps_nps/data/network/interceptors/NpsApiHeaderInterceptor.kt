/*
 * Adds version, API key and auth token headers to every outgoing OkHttp request before passing it
 * down the chain.
 */
package tech.torravel.fitapps_nps.data.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response

internal class NpsApiHeaderInterceptor(
    private val getAuthToken: () -> String,
) : Interceptor {

    private val apiKey: String = "YOUR_NPS_API_KEY"
    private val version: Int = 3

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        val request = original.newBuilder()
            .header("version", version.toString())
            .header("x-api-key", apiKey)
            .header("token", getAuthToken())
            .build()

        return chain.proceed(request)
    }
}
