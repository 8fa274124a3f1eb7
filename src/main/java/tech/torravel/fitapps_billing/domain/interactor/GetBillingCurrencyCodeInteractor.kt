package tech.torravel.fitapps_billing.domain.interactor

import tech.torravel.fitapps_billing.billing_manager.BillingManager

class GetBillingCurrencyCodeInteractor(private val billingManager: BillingManager) {

    suspend fun getCurrencyCode(productIds: Set<String>): Result<String> {
        // The lookup runs connected inside runCatching, so callers receive a Result, not a bare
        // value; no currency code is a failure too.
        return runCatching {
            billingManager.whileConnectedOrThrow { billingManager.getCurrencyCode(productIds) }
                ?: error("No currency code for $productIds")
        }
    }

}
