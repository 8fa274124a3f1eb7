package tech.torravel.fitapps_billing.subs_manager

import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseValidationResult
import tech.torravel.fitapps_billing.domain.model.restore.ResolveConflictStrategy
import tech.torravel.fitapps_billing.domain.model.restore.RestoreResult

interface SubscriptionManagerClient {

    data class ErrorCodes(
        val validationErrorCode: String,
        val syncFeaturesErrorCode: String,
    )

    /**
     * Value classes give the version, API key and base URL distinct types, so one cannot be passed
     * in another's place.
     */
    @JvmInline
    value class ClientVersion(val value: String)

    @JvmInline
    value class XApiKey(val value: String)

    @JvmInline
    value class BaseUrl(val value: String)

    /** Reads the stored user token. */
    suspend fun getUser()

    /** The feature ids the subscription manager grants, as stored after the last sync. */
    fun observeSubscriptions(): Flow<Set<String>?>

    val subscriptions: Flow<Set<String>?>
        get() = observeSubscriptions()

    /** Asks the subscription manager whether it knows every product id. */
    suspend fun checkProducts(ids: LinkedHashSet<String>): Boolean

    /**
     * LinkedHashSet keeps the given order and drops duplicate ids.
     */
    suspend fun setProductIds(productIds: LinkedHashSet<String>): Boolean = checkProducts(productIds)

    /** Replaces the stored features with the subscription manager's. */
    suspend fun syncFeatures()

    suspend fun fetchActiveSubscriptions() = syncFeatures()

    /** Sends the store's purchases for validation and syncs the features on success. */
    suspend fun validatePurchasesAndSyncFeatures(subs: List<Purchase>): PurchaseValidationResult

    /** Restores the features the store's purchases grant. */
    suspend fun restore(purchases: List<Purchase>): RestoreResult

    suspend fun syncPurchases(purchases: List<Purchase>): RestoreResult = restore(purchases)

    suspend fun restoreSubscriptions(items: List<Purchase>): PurchaseValidationResult =
        validatePurchasesAndSyncFeatures(items)

    /** Settles purchases held by another user, as [strategy] says. */
    suspend fun resolveConflict(purchases: List<Purchase>, strategy: ResolveConflictStrategy)

    suspend fun resolveConflicts(
        items: List<Purchase>,
        resolveConflictStrategy: ResolveConflictStrategy,
    ) = resolveConflict(items, resolveConflictStrategy)

    companion object

}
