/*
 * Declares the Retrofit endpoints for the user account: sign-in and sign-up, reading and patching
 * the profile, password restore, change and temporary password, deletion, export and subscription
 * queries. Every method is a suspend function, so it must be called from a coroutine. Methods that
 * return Response<...> hand back non-2xx replies for the caller to inspect. Methods that return a
 * plain body or nothing throw on a non-2xx reply instead.
 */
package com.elnotor.data.features.user.api

import com.elnotor.data.features.user.model.TemporaryPassRequest
import com.elnotor.data.features.user.model.UserApiModel
import com.elnotor.data.features.user.model.UserSubscription
import com.elnotor.domain.model.CancelWebSubscriptionApiModel
import com.elnotor.data.network.request.ChangePasswordRequest
import com.elnotor.data.network.request.RestorePasswordRequest
import com.elnotor.data.network.request.SignInRequest
import com.elnotor.domain.model.auth.SignUpRequest
import kotlinx.serialization.json.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

interface UserApiService {

    /**
     * The reply body is decoded only as a flat string-to-string map, so any token fields are read
     * by key by the caller.
     */
    @POST("auth/sign-in")
    suspend fun signInWithTokens(
        @Body request: SignInRequest,
    ): Response<Map<String, String>>

    @POST("sign-in")
    suspend fun signIn(
        @Body request: SignInRequest,
    ): Response<UserApiModel>

    /**
     * With no return type, success is signalled only by not throwing.
     */
    @DELETE("user")
    suspend fun deleteUser(
        @Query("notification_emails") notificationEmails: String,
    )

    /**
     * Each of the four identifiers is sent as a request header on the profile fetch.
     */
    @GET("user")
    suspend fun getUser(
        @Header("device-id") deviceId: String,
        @Header("appsflyer-id") appsFlyerId: String,
        @Header("firebase-token") firebaseToken: String,
        @Header("firebase-installation-id") firebaseInstallationId: String,
    ): UserApiModel

    /**
     * Same endpoint and headers as getUser, plus an explicit token header.
     */
    @GET("user")
    suspend fun getUserByToken(
        @Header("token") token: String,
        @Header("device-id") deviceId: String,
        @Header("appsflyer-id") appsFlyerId: String,
        @Header("firebase-token") firebaseToken: String,
        @Header("firebase-installation-id") firebaseInstallationId: String,
    ): UserApiModel

    /**
     * The body is a free-form JsonObject, so only the keys the caller puts in it are sent in the
     * patch.
     */
    @PATCH("user")
    suspend fun updateUser(
        @Body body: JsonObject,
    ): UserApiModel

    @POST("sign-up")
    suspend fun signUp(
        @Body request: SignUpRequest,
    ): Response<UserApiModel>

    @POST("restore-password")
    suspend fun restorePassword(
        @Body request: RestorePasswordRequest,
    )

    /**
     * Returns Response<Unit>, so a failed send comes back as a status code rather than an
     * exception.
     */
    @POST("auth/send-temporary-password")
    suspend fun sendTemporaryPassword(
        @Body request: TemporaryPassRequest,
    ): Response<Unit>

    @POST("user/change-password")
    suspend fun changePassword(
        @Body request: ChangePasswordRequest,
    )

    @GET("user/export")
    suspend fun exportUser(
        @Query("email") email: String,
    )

    /**
     * The reply is a map from string keys to lists of subscriptions.
     */
    @GET("subscriptions/v1/user/purchases")
    suspend fun getSubscriptions(): Map<String, List<UserSubscription>>

    @GET("web-unsubscribe")
    suspend fun cancelWebSubscription(): CancelWebSubscriptionApiModel
}
