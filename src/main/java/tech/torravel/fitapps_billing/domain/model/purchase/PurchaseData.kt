package tech.torravel.fitapps_billing.domain.model.purchase

/**
 * Flat store purchase carrying a single productId alongside the skus list.
 */
data class PurchaseData(
    val token: String,
    val productId: String,
    val orderId: String,
    val acknowledged: Boolean,
    val isSubs: Boolean,
    val packageName: String,
    val purchaseTime: Long,
    val isAutoRenewing: Boolean,
    val quantity: Int,
    val skus: List<String>
) {
    /**
     * Exposes the stored acknowledged flag under its common name.
     */
    val isAcknowledged: Boolean
        get() = acknowledged
}
