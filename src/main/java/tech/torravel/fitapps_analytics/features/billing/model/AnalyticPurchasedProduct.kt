/*
 * Pairs a purchase's token, order id and sku list with its AnalyticBillingProduct, and uses value
 * equality over all four.
 */
package tech.torravel.fitapps_analytics.features.billing.model

class AnalyticPurchasedProduct(
    val token: String,
    val orderId: String,
    val skus: List<String>,
    val product: AnalyticBillingProduct
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticPurchasedProduct) return false

        if (token != other.token) return false
        if (orderId != other.orderId) return false
        // List equality is ordered, so skus [a, b] and [b, a] differ.
        if (skus != other.skus) return false
        if (product != other.product) return false

        return true
    }

    override fun hashCode(): Int {
        var result = token.hashCode()
        result = 31 * result + orderId.hashCode()
        result = 31 * result + skus.hashCode()
        // Delegates to the product variant's own hashCode, matching the equality check above.
        result = 31 * result + product.hashCode()
        return result
    }

    override fun toString(): String {
        return "AnalyticPurchasedProduct(token=$token, orderId=$orderId, skus=$skus, product=$product)"
    }
}
