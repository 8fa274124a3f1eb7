package tech.torravel.fitapps_billing.domain.interactor

import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseData

/**
 * Sends one purchase to the app's own backend.
 */
interface IConfirmPurchaseInteractor {
    suspend fun confirmPurchase(purchase: PurchaseData)
}
