/*
 * Wraps a store purchase together with the billing products it covers, typed as subscriptions or
 * in-app products by the subclass. The purchase fields come from the wrapped purchase, so the
 * wrapper can be passed anywhere a Purchase is expected.
 */
package tech.torravel.fitapps_billing.domain.model.purchase

sealed class PurchaseBilling<T>(
    open val purchase: Purchase
) : Purchase {

    abstract val products: List<T>

    /**
     * These getters read the wrapped purchase on each access instead of storing copies, so they
     * report its current values.
     */
    override val packageName get() = purchase.packageName
    override val token get() = purchase.token
    override val orderId get() = purchase.orderId
    override val isAutoRenewing get() = purchase.isAutoRenewing
    override val isSubs get() = purchase.isSubs
    override val purchaseTime get() = purchase.purchaseTime
    override val isAcknowledged get() = purchase.isAcknowledged
    override val quantity get() = purchase.quantity
    override val skus get() = purchase.skus

    data class Subscription(
        override val purchase: Purchase,
        override val products: List<tech.torravel.fitapps_billing.domain.model.Billing.Subscription>
    ) : PurchaseBilling<tech.torravel.fitapps_billing.domain.model.Billing.Subscription>(
        purchase = purchase
    )

    data class InAppProduct(
        override val purchase: Purchase,
        override val products: List<tech.torravel.fitapps_billing.domain.model.Billing.InAppProduct>
    ) : PurchaseBilling<tech.torravel.fitapps_billing.domain.model.Billing.InAppProduct>(
        purchase = purchase
    )
}
