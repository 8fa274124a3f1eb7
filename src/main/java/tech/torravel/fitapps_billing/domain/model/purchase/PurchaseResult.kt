package tech.torravel.fitapps_billing.domain.model.purchase

/**
 * Outcome of a purchase flow: the purchase bought, or the store's response code (null when the
 * flow failed before the store answered).
 */
sealed class PurchaseResult {
    data class Success(val purchase: Purchase) : PurchaseResult()
    data class Failure(val errorCode: Int?) : PurchaseResult()
}
