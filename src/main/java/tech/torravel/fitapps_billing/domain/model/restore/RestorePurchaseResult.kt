package tech.torravel.fitapps_billing.domain.model.restore

import tech.torravel.fitapps_billing.domain.model.purchase.Purchase

/**
 * A restore's outcome together with the store purchases that were sent.
 */
data class RestorePurchaseResult(
    val restoreResult: RestoreResult,
    val purchases: List<Purchase>,
)
