package com.elnotor.data.network.interceptors

import com.elnotor.di.provider.DataSourceModule
import com.elnotor.domain.prefsmanagers.UserPrefsManager
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import tech.torravel.fitapps_core_android.data_store.read

/**
 * Adds the headers every backend call carries: the API key, the app version and platform, the
 * device language and, once signed in, the user's token.
 */
@Singleton
class ApiHeadersInterceptor @Inject constructor(
    private val userPrefsManager: UserPrefsManager,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // OkHttp calls interceptors on its own threads, so blocking for the stored token is safe.
        val token = runBlocking { userPrefsManager.authToken.read() }
        val request = chain.request().newBuilder()
            .header(HEADER_API_KEY, DataSourceModule.provideXApiKey())
            .header(HEADER_VERSION, DataSourceModule.provideVersionName())
            .header(HEADER_PLATFORM, PLATFORM)
            .header(HEADER_LANGUAGE, Locale.getDefault().language)
            .apply {
                // A call that sets its own token header (sign-in by token) keeps it.
                if (!token.isNullOrEmpty() && chain.request().header(HEADER_TOKEN) == null) {
                    header(HEADER_TOKEN, token)
                }
            }
            .build()
        return chain.proceed(request)
    }

    private companion object {
        const val HEADER_API_KEY = "x-api-key"
        const val HEADER_TOKEN = "token"
        const val HEADER_VERSION = "version"
        const val HEADER_PLATFORM = "platform"
        const val HEADER_LANGUAGE = "language"
        const val PLATFORM = "android"
    }
}
