/*
 * Builds the ApiService on an OkHttp client with one-minute connect, read and write timeouts, and
 * adds an auth-header interceptor that runs on every request. Only in debuggable builds does it
 * also add body logging and profiling as network interceptors. Bodies go through a
 * kotlinx.serialization JSON converter.
 */
package tech.torravel.fitapps_reteno.data.network

import android.content.Context
import android.content.pm.ApplicationInfo
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.localebro.okhttpprofiler.OkHttpProfilerInterceptor
import java.time.Duration
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.logging.HttpLoggingInterceptor.Level
import retrofit2.Retrofit
import retrofit2.create
import tech.torravel.fitapps_reteno.data.network.inteceptors.ApiHeadersInterceptor

internal object ApiServiceFactory {

    fun create(context: Context): ApiService {
        val timeout = Duration.ofMinutes(1)
        val okHttpBuilder = OkHttpClient.Builder().apply {
            connectTimeout(timeout)
            readTimeout(timeout)
            writeTimeout(timeout)
            // FLAG_DEBUGGABLE is one bit of flags, so any nonzero masked result means the app is
            // debuggable.
            val isDebuggable = (0 != context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)
            if (isDebuggable) {
                val httpLoggingInterceptor = HttpLoggingInterceptor().apply { level = Level.BODY }
                val okHttpProfilerInterceptor = OkHttpProfilerInterceptor()
                // These are network interceptors, so they run after application interceptors and
                // see the Authorization header that ApiHeadersInterceptor adds.
                listOf(okHttpProfilerInterceptor, httpLoggingInterceptor).forEach(::addNetworkInterceptor)
            }
            addInterceptor(ApiHeadersInterceptor())
        }

        // The reteno.baseUrl system property can override the base URL. Retrofit requires the URL
        // to end with a slash, as the default does.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("reteno.baseUrl", "https://api.reteno.com/api/v1/"))
            .addConverterFactory("application/json".toMediaType().let { Json.asConverterFactory(it) })
            .client(okHttpBuilder.build())
            .build()
            .create<ApiService>()
    }
}
