package tech.torravel.fitapps_billing.subs_manager

import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_billing.domain.model.restore.ResolveConflictStrategy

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

    suspend fun getUser(): SubsManagerUser?

    val subscriptions: Flow<List<SubsManagerSubscription>>

    /**
     * LinkedHashSet keeps the given order and drops duplicate ids.
     */
    suspend fun setProductIds(productIds: LinkedHashSet<String>)

    suspend fun fetchActiveSubscriptions(): List<SubsManagerSubscription>

    suspend fun syncPurchases(purchases: List<SubsManagerPurchase>)

    suspend fun restoreSubscriptions(items: List<SubsManagerRestoreSubscriptionItem>)

    suspend fun resolveConflicts(
        items: List<SubsManagerConflictItem>,
        resolveConflictStrategy: ResolveConflictStrategy,
    )

    companion object

}
