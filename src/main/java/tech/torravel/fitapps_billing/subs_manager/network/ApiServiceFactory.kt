/*
 * Builds the ApiService from an OkHttp client with one-minute connect, read and write timeouts.
 * The given headers interceptor is added to every call. Debuggable builds also get a profiler and
 * full-body logging. Retrofit decodes JSON with the shared appJson instance.
 */
package tech.torravel.fitapps_billing.subs_manager.network

import android.content.Context
import android.content.pm.ApplicationInfo
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.localebro.okhttpprofiler.OkHttpProfilerInterceptor
import java.time.Duration
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import tech.torravel.fitapps_billing.utils.appJson

internal object ApiServiceFactory {

    fun create(context: Context, headersInterceptor: Interceptor): ApiService {
        val timeout = Duration.ofMinutes(1)

        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(timeout)
            .readTimeout(timeout)
            .writeTimeout(timeout)
            .apply {
                // Tests the FLAG_DEBUGGABLE bit of the app's flags. A nonzero result means a
                // debuggable build, so release builds skip both interceptors below.
                val isDebug = 0 != (
                        context.applicationInfo.flags
                                and ApplicationInfo.FLAG_DEBUGGABLE
                        )
                if (isDebug) {
                    val interceptors = listOf(
                        OkHttpProfilerInterceptor(),
                        HttpLoggingInterceptor().apply {
                            level = HttpLoggingInterceptor.Level.BODY
                        },
                    )
                    // Network interceptors run after application interceptors such as
                    // headersInterceptor, so the logged and profiled requests include the headers
                    // it adds.
                    interceptors.forEach { addNetworkInterceptor(it) }
                }
            }
            .addInterceptor(headersInterceptor)
            .build()

        return Retrofit.Builder()
            .baseUrl(System.getProperty("billing.baseUrl", "https://api.billing-backend.example/prod/"))
            .addConverterFactory(
                appJson.asConverterFactory("application/json".toMediaType())
            )
            .client(okHttpClient)
            .build()
            .create(ApiService::class.java)
    }
}
