package tech.torravel.fitapps_billing.domain.interactor

import tech.torravel.fitapps_billing.billing_manager.BillingManager

class GetBillingCurrencyCodeInteractor(private val billingManager: BillingManager) {

    suspend fun getCurrencyCode(productIds: Set<String>): Result<String> {
        // The lookup runs through withConnectionResult, so callers receive a Result, not a bare
        // value.
        return billingManager.withConnectionResult { billingManager.getCurrencyCode(productIds) }
    }

}
