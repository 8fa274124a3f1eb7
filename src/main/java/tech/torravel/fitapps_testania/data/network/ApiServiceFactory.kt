/*
 * Builds the Retrofit service for testania on an OkHttp client whose interceptor tags every
 * request with the type key and the API key, and decodes responses through the app's shared JSON
 * converter.
 */
package tech.torravel.fitapps_testania.data.network

import android.content.Context
import elnotor.workout.home.gym.abs.loseweight.BuildConfig
import java.time.Duration
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import com.elnotor.serialization.AppJson
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import tech.torravel.fitapps_testania.client.Testania

internal object ApiServiceFactory {

    /**
     * The flow comes from the app's backend (its BASE_URL setting); [type] picks the prod or stage
     * products and [apiKey] goes in the X-Api-Key header.
     */
    fun create(context: Context, type: Testania.Type, apiKey: String): ApiService {
        val timeout = Duration.ofMinutes(1)
        val client = OkHttpClient.Builder()
            .connectTimeout(timeout)
            .readTimeout(timeout)
            .addInterceptor { chain ->
                val request = chain.request()
                // The type is appended to whatever query the call already has, so a screen request
                // ends up as testania/screens/{alias}?flow_id=3&type=<type.key>.
                val url = request.url.newBuilder().addQueryParameter("type", type.key).build()
                // header() replaces any X-Api-Key already on the request instead of adding a
                // second one.
                chain.proceed(request.newBuilder().url(url).header("X-Api-Key", apiKey).build())
            }
            .build()
        // Responses are decoded by the AppJson instance, so its configuration decides how the JSON
        // maps onto the models.
        return Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_URL)
            .addConverterFactory(AppJson.asConverterFactory("application/json".toMediaType()))
            .client(client)
            .build()
            .create(ApiService::class.java)
    }
}
