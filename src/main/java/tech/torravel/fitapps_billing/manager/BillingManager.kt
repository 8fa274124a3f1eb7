package tech.torravel.fitapps_billing.manager

import android.app.Activity
import com.android.billingclient.api.SkuDetails
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_billing.manager.listeners.BillingConnectionListener
import tech.torravel.fitapps_billing.manager.listeners.OnPurchaseListener

/**
 * Two restorePurchases overloads exist: a set of id pairs yields a list of purchases, while a
 * single product id yields exactly one Purchase.
 */
interface BillingManager {
    /**
     * Add connection listener instance
     * @param listener - listener instance
     */
    fun addConnectionListener(listener: BillingConnectionListener)

    /**
     * Add purchase result listener
     * @param listener - listener instance
     */
    fun addOnPurchaseListener(listener: OnPurchaseListener)

    /**
     * Init the connection with the billing client
     * @return boolean corresponding to the connection status
     */
    suspend fun checkConnection(): Boolean

    /**
     * Close connection to billing manager
     */
    fun endConnection()

    /**
     * Search purchase by purchase token
     * @param purchaseToken - purchase token for search purchase
     * @return PurchaseInfo object with search result or exception if the purchase isn't found
     */
    suspend fun findPurchase(purchaseToken: String): PurchaseInfo

    /**
     * Return the result of request SkuDetails
     * @param skusList - list with subscription ids that needs to be queried for details
     * @return SkuDetailsResult object with request result
     */
    suspend fun querySkuDetails(skusList: Set<String>): SkuDetailsResult

    /**
     * Return the result of request in-app Sku details
     * @param skusList - list with subscription ids that needs to be queried for details
     * @return SkuDetailsResult object with request result
     */
    suspend fun queryInAppPurchases(skusList: Set<String>): SkuDetailsResult

    /**
     * Return the result of reuest already purchased Skus
     * @param skusList - list with subscription ids that needs to be queried
     * @return SkuDetailsResult object with request result
     */
    suspend fun queryPurchaseHistory(skusList: Set<String>): PurchaseHistoryResult

    /**
     * Returns only a Boolean; use queryPurchases to get the purchases themselves.
     */
    suspend fun queryActivePurchases(): Boolean

    suspend fun queryPurchases(): List<Purchase>

    /**
     * Launch purchase flow process
     * @param activity - current activity instance
     * @param skuDetails - SkuDetailsModel object with details about item
     * @return PurchaseResult object with result of purchase process
     */
    suspend fun launchPurchaseFlow(
        activity: Activity,
        skuDetails: SkuDetails,
    ): PurchaseResult?

    suspend fun withConnection(action: suspend () -> Unit)

    /**
     * Restore active purchases by [productList]
     * @param productList - list with [QueryProductDetailsParams.Product] that needs to be queried for details
     */
    suspend fun restorePurchases(productList: Set<Pair<String, String>>): List<Purchase>

    /**
     * Restore specific active purchases by [productId]
     * @param productId - product id in google play
     */
    suspend fun restorePurchases(productId: String): Purchase

    /**
     * replaceProrationMode is a plain Int passed by the caller. Unlike launchPurchaseFlow, the
     * result is a non-null Purchase.
     */
    suspend fun replaceSubscription(
        activity: Activity,
        oldSubscription: Purchase,
        skuDetails: SkuDetails,
        replaceProrationMode: Int,
    ): Purchase

    /**
     * Reset billing manager state
     */
    fun reset()

    /**
     * This empty companion object lets extension functions be declared on
     * BillingManager.Companion.
     */
    companion object
}
