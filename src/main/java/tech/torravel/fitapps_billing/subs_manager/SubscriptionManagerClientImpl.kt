/*
 * Acts as the client to a subscription backend. It sends store purchases to the server for
 * validation or restore, and stores the server's feature list in billing preferences, where
 * observers can read it. Every purchase request body is built by toPurchasesJson. Each outcome is
 * decided by the raw HTTP status, and error bodies are decoded by parseErrorBody. On a 409
 * response the other user's token is saved in conflictUserToken, which resolveConflict later reads
 * and clears. The restore and resolveConflict methods set a user token through userController
 * before the calls that follow, then clear it afterwards.
 */
package tech.torravel.fitapps_billing.subs_manager

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import okhttp3.Interceptor
import retrofit2.Response
import tech.torravel.fitapps_billing.domain.model.purchase.InAppProductPurchase
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseValidationError
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseValidationResult
import tech.torravel.fitapps_billing.domain.model.purchase.SubscriptionPurchase
import tech.torravel.fitapps_billing.domain.model.restore.ResolveConflictStrategy
import tech.torravel.fitapps_billing.domain.model.restore.RestoreError
import tech.torravel.fitapps_billing.domain.model.restore.RestoreResult
import tech.torravel.fitapps_billing.subs_manager.model.ErrorApiModel
import tech.torravel.fitapps_billing.subs_manager.model.ProductsApiModel
import tech.torravel.fitapps_billing.subs_manager.model.PurchaseApiModel
import tech.torravel.fitapps_billing.subs_manager.network.ApiServiceFactory
import tech.torravel.fitapps_billing.subs_manager.pref.BillingPrefsManager
import tech.torravel.fitapps_billing.utils.appJson
import tech.torravel.fitapps_billing.utils.toJsonArray
import tech.torravel.fitapps_core_android.data_store.read
import tech.torravel.fitapps_core_android.data_store.clear
import tech.torravel.fitapps_core_android.data_store.observe
import tech.torravel.fitapps_core_android.data_store.write

internal class SubscriptionManagerClientImpl(
    appContext: Context,
    headersInterceptor: Interceptor,
    private val userController: UserController,
) : SubscriptionManagerClient {

    private val apiService = ApiServiceFactory.create(appContext, headersInterceptor)
    private val billingPrefs = BillingPrefsManager(appContext)

    override suspend fun getUser() {
        userController.getUserToken()
    }

    /**
     * The result is only whether the HTTP status was successful; the response body is never read.
     */
    override suspend fun checkProducts(ids: LinkedHashSet<String>): Boolean {
        return apiService.checkProducts(ProductsApiModel(ids)).raw().isSuccessful
    }

    override suspend fun syncFeatures() {
        // Replaces the stored features with the server's list, collapsing duplicates, so
        // observeSubscriptions emits the new set.
        billingPrefs.userFeatures.write(apiService.getUserFeatures().features.toSet())
    }

    override suspend fun restore(purchases: List<Purchase>): RestoreResult {
        // With no user token stored, the restore endpoint is used, and it can return a token.
        // Otherwise the existing user restores its features.
        val restoreResult = if (!userController.isUserTokenExist()) {
            restoreWithoutUser(purchases)
        } else {
            restoreFeatures(purchases)
        }

        // Failures return before any feature sync or token clearing. A 409 from restoreFeatures
        // has already saved conflictUserToken for resolveConflict.
        if (restoreResult !is RestoreResult.Success) return restoreResult

        // A token arrives only from restoreWithoutUser; restoreFeatures always succeeds with null.
        restoreResult.token?.let {
            userController.setUserToken(it)
        }

        syncFeatures()
        // Runs after every successful restore, including when a user token existed before restore
        // was called.
        userController.clearUserToken()

        return restoreResult
    }

    override fun observeSubscriptions(): Flow<Set<String>?> = billingPrefs.userFeatures.observe()

    override suspend fun validatePurchasesAndSyncFeatures(subs: List<Purchase>): PurchaseValidationResult {
        val response = apiService.subscribe(subs.toPurchasesJson())

        // Features are synced only after the server accepts the purchases.
        if (response.raw().isSuccessful) {
            syncFeatures()
            return PurchaseValidationResult.Success
        }

        val error = parseErrorBody(response)
        // For example, 409 gives USER_CONFLICT, 503 gives VALIDATION_DELAY and 400 gives OTHER.
        // The raw status code is also passed into the Failure.
        val validationError = when (response.raw().code) {
            409 -> {
                val conflictUserToken = error.error.data?.get("another_user_token")
                // Written as null when the error has no data or no "another_user_token" key.
                billingPrefs.conflictUserToken.write(conflictUserToken)
                PurchaseValidationError.USER_CONFLICT
            }

            503 -> PurchaseValidationError.VALIDATION_DELAY
            else -> PurchaseValidationError.OTHER
        }

        return PurchaseValidationResult.Failure(error.error.message, validationError, response.raw().code)
    }

    override suspend fun resolveConflict(purchases: List<Purchase>, strategy: ResolveConflictStrategy) {
        // For RESTORE_OLD_USER, the saved conflicting token, if any, becomes the user token before
        // restoreApproved is sent.
        if (strategy == ResolveConflictStrategy.RESTORE_OLD_USER) {
            billingPrefs.conflictUserToken.read()?.let {
                userController.setUserToken(it)
            }
        }

        // Cleared for every strategy, before the request is sent.
        billingPrefs.conflictUserToken.clear()

        // The response is not checked, so features are synced whatever the server answers.
        apiService.restoreApproved(purchases.toPurchasesJson())

        // Cleared only after the request, so the restored old user's token is not kept once the
        // conflict is handled.
        if (strategy == ResolveConflictStrategy.RESTORE_OLD_USER) {
            userController.clearUserToken()
        }

        syncFeatures()
    }

    private suspend fun restoreFeatures(purchases: List<Purchase>): RestoreResult {
        val response = apiService.restoreFeatures(purchases.toPurchasesJson())

        if (response.raw().isSuccessful) {
            return RestoreResult.Success(null)
        }

        val error = parseErrorBody(response)

        // Unlike validatePurchasesAndSyncFeatures, a 503 here maps to OTHER; only 409 is told
        // apart.
        return when (response.raw().code) {
            409 -> {
                val conflictUserToken = error.error.data?.get("another_user_token")
                billingPrefs.conflictUserToken.write(conflictUserToken)
                RestoreResult.Failure(error.error.message, RestoreError.USER_CONFLICT)
            }

            else -> {
                RestoreResult.Failure(error.error.message, RestoreError.OTHER)
            }
        }
    }

    private suspend fun restoreWithoutUser(purchases: List<Purchase>): RestoreResult {
        val response = apiService.restore(purchases.toPurchasesJson())

        if (response.raw().isSuccessful) {
            // The token is null when the body is absent, and restore then sets no user token.
            return RestoreResult.Success(response.body()?.token)
        }

        val error = parseErrorBody(response)

        return RestoreResult.Failure(error.error.message, RestoreError.OTHER)
    }

    /**
     * Each subscription or in-app purchase becomes its API model, carrying the purchase token,
     * product id, acknowledged flag and package name.
     */
    private fun List<Purchase>.toPurchasesJson(): JsonObject {
        val models = this.map { purchase ->
            when (purchase) {
                is SubscriptionPurchase -> PurchaseApiModel.Subscription(
                    token = purchase.purchaseToken,
                    subscriptionId = purchase.product.productId,
                    acknowledged = purchase.isAcknowledged,
                    packageName = purchase.packageName
                )

                is InAppProductPurchase -> PurchaseApiModel.InAppProduct(
                    token = purchase.purchaseToken,
                    productId = purchase.product.productId,
                    acknowledged = purchase.isAcknowledged,
                    packageName = purchase.packageName
                )
            }
        }

        // Each purchase is sent without the polymorphic class discriminator
        val jsonPurchases = models.map { model ->
            appJson.encodeToJsonElement(PurchaseApiModel.serializer(), model).jsonObject
                .filter { it.key != appJson.configuration.classDiscriminator }
        }.toJsonArray()

        // Wraps the array as the single "purchases" field the endpoints receive.
        return buildJsonObject { put("purchases", jsonPurchases) }
    }

    /**
     * Decodes the error body text with the shared appJson settings. The decoding throws when the
     * text does not match ErrorApiModel.
     */
    private fun parseErrorBody(response: Response<*>): ErrorApiModel {
        return appJson.decodeFromString(
            ErrorApiModel.serializer(),
            response.errorBody()?.string().toString()
        )
    }
}
