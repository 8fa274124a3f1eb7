package tech.torravel.fitapps_testania.data.network

import android.content.Context
import elnotor.workout.home.gym.abs.loseweight.BuildConfig
import java.time.Duration
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import com.google.gson.Gson
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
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
                val url = request.url.newBuilder().addQueryParameter("type", type.key).build()
                chain.proceed(request.newBuilder().url(url).header("X-Api-Key", apiKey).build())
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_URL)
            .addConverterFactory(GsonBodyConverterFactory(Gson()))
            .client(client)
            .build()
            .create(ApiService::class.java)
    }
}

/** Reads response bodies with Gson; the API only sends JSON back. */
private class GsonBodyConverterFactory(private val gson: Gson) : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> = Converter<ResponseBody, Any?> { body ->
        body.use { gson.fromJson<Any?>(it.charStream(), type) }
    }
}
