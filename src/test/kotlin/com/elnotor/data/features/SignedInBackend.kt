package com.elnotor.data.features

import com.elnotor.serialization.AppJson
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import stubs.server.BackendServer

/**
 * Test helper: the backend stand-in on a free loopback port and a user signed up on it. [api] builds a
 * service interface as the data layer's providers build it (scalars, then AppJson), with the user's
 * token in the `token` header of every call.
 */
class SignedInBackend {
    val server = BackendServer()
    val baseUrl = "http://127.0.0.1:${server.start()}/"
    val http = OkHttpClient()
    private val token = http.newCall(
        Request.Builder().url(baseUrl + "sign-up").post("{}".toRequestBody("application/json".toMediaType())).build()
    ).execute().use { it.header("token")!! }

    /** The user's client: every call carries the token. */
    val client = http.newBuilder().addInterceptor { it.proceed(it.request().newBuilder().header("token", token).build()) }.build()

    private val retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(AppJson.asConverterFactory("application/json; charset=UTF8".toMediaType()))
        .client(client)
        .build()

    fun <T> api(service: Class<T>): T = retrofit.create(service)

    fun stop() = server.stop()
}
