package tech.torravel.fitapps_billing.billing_manager

import tech.torravel.fitapps_billing.billing_manager.listeners.OnPurchaseListener
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing.domain.model.product.ProductValidationResult
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase

/**
 * The store's billing client behind the calls the app makes: products, purchases and the
 * purchase flow. Each call connects first when the client isn't connected.
 */
interface BillingManager {

    /** Connects to the store; throws ConnectBillingException when it can't. */
    suspend fun connectAsync()

    /** The listener gets every purchase update; null removes it. */
    fun setPurchaseListener(listener: OnPurchaseListener?)

    fun disconnect()

    /** Launches the store's flow replacing [purchase] with [newSubscription]. */
    suspend fun replaceSubscription(
        purchase: Purchase,
        newSubscription: Product.Subscription,
        replacementMode: Int
    )

    /** Launches the store's purchase flow; the result comes to the purchase listener. */
    suspend fun purchase(product: Product)

    suspend fun validateProductIds(productIds: Set<String>): ProductValidationResult

    suspend fun loadInAppProducts(productIds: Set<String>): List<Product.InAppProduct>

    suspend fun loadSubscriptions(productIds: Set<String>): List<Product.Subscription>

    /** The store's active purchases, subscriptions first. */
    suspend fun loadPurchases(): List<Purchase>

    suspend fun loadSubscriptionPurchases(): List<Purchase>

    suspend fun loadInAppProductPurchases(): List<Purchase>

    suspend fun consumePurchase(purchaseToken: String?)

    suspend fun getCurrencyCode(productIds: Set<String>): String?

    /** Runs [block] connected; any failure gives null. */
    suspend fun <T> whileConnected(block: suspend () -> T): T?

    /** Runs [block] connected, closing a connection it opened itself afterwards. */
    suspend fun <T> whileConnectedOrThrow(block: suspend () -> T): T

    fun clearConnectionListener()
}
