/*
 * Validates requested product ids over the billing connection and, if they are valid, gives the
 * valid subscription and in-app ids to the subscription client; invoke turns any exception into
 * false.
 */
package tech.torravel.fitapps_billing.domain.interactor

import tech.torravel.fitapps_billing.billing_manager.BillingManager
import tech.torravel.fitapps_billing.subs_manager.SubscriptionManagerClient

class ValidateBillingProductsInteractor(
    private val billingManager: BillingManager,
    private val smClient: SubscriptionManagerClient
) {
    /**
     * @return `false` if the products are not valid or the validation fails.
     */
    suspend operator fun invoke(requestedProductIds: Set<String>): Boolean = runCatching {
        invokeExceptionally(requestedProductIds)
    }.getOrDefault(false)

    suspend fun invokeExceptionally(requestedProductIds: Set<String>): Boolean {
        // Exceptions from here reach callers of invokeExceptionally directly.
        val result = billingManager.whileConnectedOrThrow { billingManager.validateProductIds(requestedProductIds) }
        if (!result.isValid) return false
        // Subscription ids come first in the LinkedHashSet's order, and the client's answer
        // becomes the result.
        return smClient.setProductIds(
            LinkedHashSet((result.validSubscriptionIds + result.validInAppProductIds).map { it.toString() })
        )
    }

}
