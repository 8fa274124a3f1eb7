/*
 * Loads store products, runs purchase flows one at a time, and passes the device's purchases to
 * the subscription manager for restore, validation and conflict resolution. Each purchase flow
 * holds a mutex, installs a one-shot listener on the billing manager, triggers the billing action,
 * waits for the listener's result and then removes the listener. Product loading queries in-app
 * products and subscriptions in parallel and retries the pair on failure.
 */
package tech.torravel.fitapps_billing.ui

import com.android.billingclient.api.Purchase

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import tech.torravel.fitapps_billing.billing_manager.BillingManager
import tech.torravel.fitapps_billing.domain.mapper.toInAppPurchase
import tech.torravel.fitapps_billing.domain.mapper.toSubscriptionPurchase
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseResult
import tech.torravel.fitapps_billing.domain.model.restore.ResolveConflictStrategy
import tech.torravel.fitapps_billing.domain.model.restore.RestoreError
import tech.torravel.fitapps_billing.domain.model.restore.RestorePurchaseResult
import tech.torravel.fitapps_billing.domain.model.restore.RestoreResult
import tech.torravel.fitapps_billing.subs_manager.SubscriptionManagerClient

class PaymentHelper(
    val billingManager: BillingManager,
    private val smClient: SubscriptionManagerClient
) {
    /**
     * Held for a whole purchase flow, so only one purchase listener is installed at a time and a
     * second call suspends until the first finishes.
     */
    private val mutex = Mutex()

    data class Products(
        val subscriptions: List<Product.Subscription>,
        val inAppProducts: List<Product.InAppProduct>,
    ) {

        fun findSubscription(id: String): Product.Subscription? {
            return subscriptions.firstOrNull { it.productId == id }
        }

        fun findProduct(id: String): Product? {
            // Subscriptions are searched first, so an id present in both lists yields the
            // subscription.
            return findSubscription(id) ?: inAppProducts.firstOrNull { it.productId == id }
        }
    }

    // == PRODUCTS == //
    // =============== //
    suspend fun loadProducts(ids: Set<String>, retry: Int = 0): Products {
        return try {
            // coroutineScope cancels the other query if either fails and rethrows here, so the
            // catch covers both loads.
            coroutineScope {
                val inAppProducts = async {
                    billingManager.loadInAppProducts(ids)
                }
                val subs = async {
                    billingManager.loadSubscriptions(ids)
                }
                Products(inAppProducts = inAppProducts.await(), subscriptions = subs.await())
            }
        } catch (e: Exception) {
            // Retries the whole load until the retry counter reaches 5, then rethrows
            if (retry >= 5) throw e else {
                // retry starts at 0, so there are up to six attempts in total, each started
                // immediately with no delay.
                loadProducts(ids, retry + 1)
            }
        }
    }

    // == PURCHASE == //
    // ============== //
    suspend fun purchaseAction(product: Product, action: suspend () -> Unit): PurchaseResult =
        mutex.withLock {
            try {
                val deferredPurchase = CompletableDeferred<Pair<Int?, Purchase?>>()
                // Set before action() runs so a result reported during the launch is caught, and
                // complete ignores any callback after the first.
                billingManager.setPurchaseListener { code, purchase ->
                    deferredPurchase.complete(code to purchase)
                }
                action()
                // Suspends until the billing manager reports a code and purchase through the
                // listener.
                val pair = deferredPurchase.await()
                pair.toPurchaseResult(product)
            } catch (e: Exception) {
                // Any exception from the action or the result mapping becomes a failure with no
                // response code.
                PurchaseResult.Failure(null)
            } finally {
                // Runs on success and failure alike, so a later callback never completes a
                // finished flow's deferred.
                billingManager.setPurchaseListener(null)
            }
        }

    suspend fun purchase(product: Product): PurchaseResult =
        purchaseAction(product) {
            billingManager.purchase(product)
        }

    suspend fun replaceSubscription(
        oldSubscription: tech.torravel.fitapps_billing.domain.model.purchase.Purchase,
        newSubscription: Product.Subscription,
        replaceMode: Int
    ): PurchaseResult =
        purchaseAction(newSubscription) {
            billingManager.replaceSubscription(oldSubscription, newSubscription, replaceMode)
        }

    // == CONFLICTS AND VALIDATION == //
    // ============================== //
    suspend fun resolveConflict(strategy: ResolveConflictStrategy) {
        val purchases = billingManager.loadPurchases()
        smClient.resolveConflicts(purchases, strategy)
    }

    // == RESTORE == //
    // ============= //
    suspend fun restorePurchases(): RestorePurchaseResult {
        val purchases = billingManager.loadPurchases()
        // An empty list returns NO_PURCHASES without calling the subscription manager.
        return if (purchases.isEmpty()) {
            RestorePurchaseResult(
                RestoreResult.Failure(error = RestoreError.NO_PURCHASES),
                emptyList()
            )
        } else {
            RestorePurchaseResult(
                smClient.syncPurchases(purchases),
                purchases
            )
        }
    }

    /**
     * Returns whatever restoreSubscriptions returns; run only wraps the two calls.
     */
    suspend fun validatePurchases() = run {
        val purchases = billingManager.loadPurchases()
        smClient.restoreSubscriptions(purchases)
    }

    // == EXTENSIONS == //
    // ================ //
    fun Pair<Int?, Purchase?>.toPurchaseResult(
        product: Product
    ): PurchaseResult {
        val (code, purchase) = this
        return when {
            // A missing purchase yields a failure carrying the listener's code.
            purchase == null -> PurchaseResult.Failure(code)
            // Only the first product id is compared, and a mismatch is a failure. An empty product
            // list makes first() throw, which purchaseAction turns into Failure(null).
            product.productId != purchase.products.first() -> PurchaseResult.Failure(code)
            else -> PurchaseResult.Success(
                when (product) {
                    is Product.Subscription -> purchase.toSubscriptionPurchase(product)
                    is Product.InAppProduct -> purchase.toInAppPurchase(product)
                }
            )
        }
    }
}
