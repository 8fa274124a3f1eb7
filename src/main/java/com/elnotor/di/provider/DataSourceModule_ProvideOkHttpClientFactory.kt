/*
 * Builds the OkHttpClient that carries the app's three network interceptors. Both get() and the
 * static provideOkHttpClient lead into proxyProvideOkHttpClient. That method hands
 * DataSourceModule.createOkHttpClient a block that registers the interceptors in a fixed order.
 */
package com.elnotor.di.provider

import com.elnotor.data.network.interceptors.ApiHeadersInterceptor
import com.elnotor.data.network.interceptors.ErrorInterceptor
import com.elnotor.data.network.interceptors.ErrorIntoAnalyticInterceptor
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import okhttp3.OkHttpClient

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
class DataSourceModule_ProvideOkHttpClientFactory(
    private val headersInterceptorProvider: Provider<ApiHeadersInterceptor>,
    private val errorIntoAnalyticInterceptorProvider: Provider<ErrorIntoAnalyticInterceptor>,
    private val errorInterceptorProvider: Provider<ErrorInterceptor>,
) : Factory<OkHttpClient> {
    /**
     * Static entry points let a caller build the client from interceptors it already has, without
     * holding a factory instance.
     */
    companion object {
        /** The form that Dagger's component calls. */
        @JvmStatic
        fun provideOkHttpClient(
            headersInterceptor: ApiHeadersInterceptor,
            errorIntoAnalyticInterceptor: ErrorIntoAnalyticInterceptor,
            errorInterceptor: ErrorInterceptor
        ): OkHttpClient = proxyProvideOkHttpClient(
            DataSourceModule, headersInterceptor, errorIntoAnalyticInterceptor, errorInterceptor
        )

        @JvmStatic
        fun proxyProvideOkHttpClient(
            instance: DataSourceModule,
            headersInterceptor: ApiHeadersInterceptor,
            errorIntoAnalyticInterceptor: ErrorIntoAnalyticInterceptor,
            errorInterceptor: ErrorInterceptor
        ): OkHttpClient {
            // OkHttp runs application interceptors in the order they were added on the way out,
            // and in reverse on the way back. Among these three, the headers interceptor sees each
            // request first and errorIntoAnalyticInterceptor sees each response first. Reordering
            // these lines changes that.
            return DataSourceModule.createOkHttpClient {
                addInterceptor(headersInterceptor)
                addInterceptor(errorInterceptor)
                addInterceptor(errorIntoAnalyticInterceptor)
            }
        }
    }

    /**
     * Resolves every provider on each call and builds a new client, so this class caches nothing.
     */
    override fun get(): OkHttpClient {
        return proxyProvideOkHttpClient(
            DataSourceModule,
            headersInterceptorProvider.get(),
            errorIntoAnalyticInterceptorProvider.get(),
            errorInterceptorProvider.get()
        )
    }
}
