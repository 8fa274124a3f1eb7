package tech.torravel.fitapps_billing.domain.interactor

import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseData

/**
 * Sends the store's purchases to the app's own backend; true when it accepted them.
 */
interface IRestorePurchaseInteractor {
    suspend fun restorePurchases(purchases: ArrayList<PurchaseData>): Boolean
}
