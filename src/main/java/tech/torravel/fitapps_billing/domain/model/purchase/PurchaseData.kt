package tech.torravel.fitapps_billing.domain.model.purchase

/**
 * Flat Purchase implementation carrying a single productId alongside the skus list.
 */
data class PurchaseData(
    override val token: String,
    val productId: String,
    override val orderId: String,
    val acknowledged: Boolean,
    override val isSubs: Boolean,
    override val packageName: String,
    override val purchaseTime: Long,
    override val isAutoRenewing: Boolean,
    override val quantity: Int,
    override val skus: List<String>
) : Purchase {
    /**
     * Exposes the stored acknowledged flag under the Purchase interface name.
     */
    override val isAcknowledged: Boolean
        get() = acknowledged
}
