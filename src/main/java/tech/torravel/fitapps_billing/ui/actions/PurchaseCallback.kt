/*
 * Callbacks for a purchase flow's outcomes: the store purchase, a failure with the store's
 * response code, and the backend validation result.
 */
package tech.torravel.fitapps_billing.ui.actions

import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseValidationResult

interface PurchaseCallback {
    fun onPurchaseSuccess(purchase: Purchase)

    /** @param error the store's response code */
    fun onPurchaseFailed(error: Int)

    fun onPurchaseValidated(result: PurchaseValidationResult)
}
