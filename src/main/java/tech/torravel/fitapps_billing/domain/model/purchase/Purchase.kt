/*
 * Models store purchases as a sealed pair, so callers can branch on subscription versus in-app
 * product with an exhaustive when. Both subclasses carry the same store fields. They differ only
 * in how they hold the product bought: the subscription variant stores it under its own name and
 * exposes it through product. The in-app variant overrides product directly with the narrower
 * type.
 */
package tech.torravel.fitapps_billing.domain.model.purchase

import tech.torravel.fitapps_billing.domain.model.product.Product

/**
 * A store purchase together with the product it bought: a [SubscriptionPurchase] or an
 * [InAppProductPurchase].
 */
sealed class Purchase {
    abstract val purchaseToken: String
    abstract val orderId: String
    abstract val isAcknowledged: Boolean
    abstract val packageName: String
    abstract val purchaseTimeMillis: Long
    abstract val isAutoRenewing: Boolean
    abstract val quantity: Int
    abstract val product: Product

    /** The purchase token under its short name. */
    val token: String
        get() = purchaseToken
}

data class SubscriptionPurchase(
    override val purchaseToken: String,
    override val orderId: String,
    override val isAcknowledged: Boolean,
    override val packageName: String,
    override val purchaseTimeMillis: Long,
    override val isAutoRenewing: Boolean,
    override val quantity: Int,
    val subscription: Product.Subscription,
) : Purchase() {
    /**
     * Returns the same object as subscription, so code holding a plain Purchase still reaches the
     * product.
     */
    override val product: Product
        get() = subscription
}

data class InAppProductPurchase(
    override val purchaseToken: String,
    override val orderId: String,
    override val isAcknowledged: Boolean,
    override val packageName: String,
    override val purchaseTimeMillis: Long,
    override val isAutoRenewing: Boolean,
    override val quantity: Int,
    override val product: Product.InAppProduct,
) : Purchase()
