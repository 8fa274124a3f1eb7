/*
 * Builds the Retrofit implementation of RemindersSettingsApiService.
 * proxyProvideRemindersApiService creates its own OkHttpClient with the same three interceptors in
 * the same order as the client factory. It points Retrofit at DataSourceModule.provideBaseUrl(),
 * registers plain-text and JSON converters, and returns the created service after a non-null
 * check. get() resolves the providers and follows the same path.
 */
package com.elnotor.di.provider

import com.elnotor.data.network.interceptors.ApiHeadersInterceptor
import com.elnotor.data.network.interceptors.ErrorInterceptor
import com.elnotor.data.network.interceptors.ErrorIntoAnalyticInterceptor
import com.elnotor.data.reminders.network.RemindersSettingsApiService
import com.elnotor.serialization.AppJson
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
class DataSourceModule_ProvideRemindersApiServiceFactory(
    private val headersInterceptorProvider: Provider<ApiHeadersInterceptor>,
    private val errorIntoAnalyticInterceptorProvider: Provider<ErrorIntoAnalyticInterceptor>,
    private val errorInterceptorProvider: Provider<ErrorInterceptor>,
) : Factory<RemindersSettingsApiService> {
    companion object {
        /** The form that Dagger's component calls. */
        @JvmStatic
        fun provideRemindersApiService(
            headersInterceptor: ApiHeadersInterceptor,
            errorIntoAnalyticInterceptor: ErrorIntoAnalyticInterceptor,
            errorInterceptor: ErrorInterceptor
        ): RemindersSettingsApiService = proxyProvideRemindersApiService(
            DataSourceModule, headersInterceptor, errorIntoAnalyticInterceptor, errorInterceptor
        )

        @JvmStatic
        fun proxyProvideRemindersApiService(
            dataSourceModule: DataSourceModule,
            headersInterceptor: ApiHeadersInterceptor,
            errorIntoAnalyticInterceptor: ErrorIntoAnalyticInterceptor,
            errorInterceptor: ErrorInterceptor
        ): RemindersSettingsApiService {
            // This client is built here rather than taken from the OkHttpClient factory, so any
            // change to the interceptor list must be made in both places.
            val client = DataSourceModule.createOkHttpClient {
                addInterceptor(headersInterceptor)
                addInterceptor(errorInterceptor)
                addInterceptor(errorIntoAnalyticInterceptor)
            }

            val create = Retrofit.Builder().apply {
                baseUrl(DataSourceModule.provideBaseUrl())
                // Retrofit asks converter factories in the order they were added. String and
                // primitive bodies are therefore handled as plain text by the scalars converter,
                // and every other type falls through to the AppJson converter.
                addConverterFactory(ScalarsConverterFactory.create())
                addConverterFactory(
                    AppJson.asConverterFactory("application/json; charset=UTF8".toMediaType())
                )
                client(client)
            }.build().create(RemindersSettingsApiService::class.java)
            // Throws NullPointerException if Retrofit returned null, so callers never receive a
            // null service.
            Preconditions.checkNotNullFromProvides(create)
            return create
        }
    }

    /**
     * Builds a new client and a new service on each call; this class reuses no instance.
     */
    override fun get(): RemindersSettingsApiService {
        return proxyProvideRemindersApiService(
            DataSourceModule,
            headersInterceptorProvider.get(),
            errorIntoAnalyticInterceptorProvider.get(),
            errorInterceptorProvider.get()
        )
    }
}
