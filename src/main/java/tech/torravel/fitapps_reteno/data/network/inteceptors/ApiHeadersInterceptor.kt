/*
 * Adds HTTP Basic authentication to each outgoing request, sending the API key as the password
 * with an empty user name.
 */
package tech.torravel.fitapps_reteno.data.network.inteceptors

import android.os.Build
import androidx.annotation.RequiresApi
import java.util.Base64
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Response

internal class ApiHeadersInterceptor : Interceptor {

    // TODO: apikey should be in secure local properties
    private val apiKey: String = "YOUR_RETENO_API_KEY"

    @RequiresApi(Build.VERSION_CODES.O)
    override fun intercept(chain: Chain): Response {
        // Encoding ":" plus the key gives the user:password form with an empty user.
        // java.util.Base64 needs API 26, which is why the method carries the annotation.
        val base64ApiKey = Base64.getEncoder().encodeToString(":$apiKey".toByteArray())
        val newRequest = chain.request().newBuilder().apply {
            addHeader("Authorization", "Basic " + base64ApiKey)
        }.build()
        return chain.proceed(newRequest)
    }
}
