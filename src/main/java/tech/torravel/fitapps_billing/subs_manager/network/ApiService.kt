/*
 * Declares the suspending Retrofit calls to the subscription backend: one GET for user features
 * and five POSTs for subscribe, product checks and restore. Most POSTs return a Response wrapper,
 * so callers can read the HTTP status. getUserFeatures and restoreApproved return the decoded body
 * directly, so a non-2xx reply is thrown as an exception.
 */
package tech.torravel.fitapps_billing.subs_manager.network

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import tech.torravel.fitapps_billing.subs_manager.model.ProductsApiModel
import tech.torravel.fitapps_billing.subs_manager.model.TokenApiModel
import tech.torravel.fitapps_billing.subs_manager.model.UserFeaturesApiModel

@JvmSuppressWildcards
internal interface ApiService {

    @GET("subscriptions/v1/user/features")
    suspend fun getUserFeatures(): UserFeaturesApiModel

    @POST("subscriptions/v1/android/subscribe")
    suspend fun subscribe(@Body body: JsonObject): Response<JsonElement>

    @POST("subscriptions/v1/android/check-products")
    suspend fun checkProducts(@Body productsApiModel: ProductsApiModel): Response<JsonElement>

    /**
     * The restore reply is decoded into TokenApiModel, while the other Response calls leave the
     * body as raw JSON.
     */
    @POST("subscriptions/v1/user/restore/android")
    suspend fun restore(@Body body: JsonObject): Response<TokenApiModel>

    @POST("subscriptions/v1/user/restore-approved/android")
    suspend fun restoreApproved(@Body body: JsonObject): JsonElement

    @POST("subscriptions/v1/user/restore-features/android")
    suspend fun restoreFeatures(@Body body: JsonObject): Response<JsonElement>
}
