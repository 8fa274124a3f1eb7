/*
 * Wraps the Play Billing client in suspend functions: connectAsync lazily builds one BillingClient
 * and suspends until its setup callback arrives, and every store call runs connectAsync first.
 * Setup and disconnect callbacks reach a waiting connect attempt through a short-lived
 * connectionListener, while results of launched billing flows go from onPurchasesUpdated to
 * purchaseListener. Product queries go through loadProducts, which returns details in request
 * order, and the mappers turn them into domain products. Purchase queries collect the product ids
 * of owned purchases, load those products in one call and attach them to each purchase.
 */
package tech.torravel.fitapps_billing.billing_manager

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.suspendCancellableCoroutine
import tech.torravel.fitapps_billing.billing_manager.listeners.BillingConnectionListener
import tech.torravel.fitapps_billing.billing_manager.listeners.OnPurchaseListener
import tech.torravel.fitapps_billing.billing_manager.models.exceptions.ConnectBillingException
import tech.torravel.fitapps_billing.billing_manager.models.exceptions.ConsumePurchaseException
import tech.torravel.fitapps_billing.billing_manager.models.exceptions.LoadProductsException
import tech.torravel.fitapps_billing.domain.mapper.InAppProductMapper
import tech.torravel.fitapps_billing.domain.mapper.SubscriptionMapper
import tech.torravel.fitapps_billing.domain.mapper.toInAppPurchase
import tech.torravel.fitapps_billing.domain.mapper.toSubscriptionPurchase
import tech.torravel.fitapps_billing.domain.model.product.BillingPeriod
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing.domain.model.product.ProductValidationResult
import tech.torravel.fitapps_billing.utils.activeActivitiesListener

/**
 * The instance registers itself as both the purchases listener and the state listener of the
 * client it builds, so one object sees setup, disconnect and flow results; only the application
 * context is kept.
 */
class BillingManagerImpl(
    context: Context,
) : BillingManager, BillingClientStateListener, PurchasesUpdatedListener {

    /**
     * Null until the first connectAsync and again after disconnect; store calls reach it through
     * requireBillingClient, which throws while it is null.
     */
    private var billingClient: BillingClient? = null

    private var purchaseListener: OnPurchaseListener? = null
    /**
     * Non-null only while a connectAsync attempt waits; when it is null, setup and disconnect
     * callbacks go nowhere.
     */
    private var connectionListener: BillingConnectionListener? = null

    private val appContext = context.applicationContext

    /**
     * Two separate mutexes: whileConnectedOrThrow holds this one while calling connectAsync, which
     * takes connectMutex, so the nesting does not deadlock.
     */
    private val whileConnectedMutex = Mutex()
    private val connectMutex = Mutex()

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // Only the first purchase is forwarded; on a non-OK code or a null list the purchase is
        // null, but the response code still tells the listener which case it is.
        val purchase = if (
            billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
            purchases != null
        ) {
            purchases.first()
        } else {
            null
        }
        purchaseListener?.onPurchaseResult(
            responseCode = billingResult.responseCode,
            purchase = purchase
        )
    }

    /**
     * The trailing let makes the expression Unit whether or not a listener is set; during a
     * pending connect this fails it with ConnectBillingException.
     */
    override fun onBillingServiceDisconnected() = connectionListener?.onConnectionChanged(
        isConnected = false
    ).let { }

    /**
     * An OK code resumes the waiting connect; any other code fails it with the code and debug
     * message.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            connectionListener?.onConnectionChanged(isConnected = true)
        } else {
            connectionListener?.onBillingError(
                responseCode = billingResult.responseCode,
                debugMessage = billingResult.debugMessage
            )
        }
    }

    /**
     * Held under connectMutex, so concurrent callers, such as the two parallel loads in
     * validateProductIds, connect one at a time; a client in any state other than DISCONNECTED is
     * left as is and the call returns at once.
     */
    override suspend fun connectAsync() = connectMutex.withLock {
        // Only (re)connect when there is no client yet or it has been disconnected
        if (billingClient == null ||
            billingClient!!.connectionState == BillingClient.ConnectionState.DISCONNECTED
        ) {
            coroutineScope {
                val isConnectedJob = launch(start = CoroutineStart.UNDISPATCHED) {
                    // Started undispatched, the child installs the listener before startConnection
                    // runs below, so a setup callback that comes at once (no store on the device)
                    // still finds it. A failed resume fails the
                    // child, and coroutineScope rethrows that exception from connectAsync.
                    suspendCancellableCoroutine { continuation ->
                        connectionListener = object : BillingConnectionListener {
                            override fun onConnectionChanged(isConnected: Boolean) {
                                // The isActive check lets only the first callback settle the
                                // continuation, and ignores callbacks after cancellation.
                                if (continuation.isActive) {
                                    if (isConnected) {
                                        continuation.resume(Unit)
                                    } else {
                                        continuation.resumeWithException(ConnectBillingException())
                                    }
                                }
                            }

                            override fun onBillingError(responseCode: Int?, debugMessage: String?) {
                                if (continuation.isActive) {
                                    continuation.resumeWithException(
                                        ConnectBillingException(
                                            responseCode = responseCode,
                                            errorMessage = debugMessage
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                // A disconnected client is reused; a new one is stored into the field before
                // startConnection, so later calls and callbacks see the same instance.
                if (billingClient == null ||
                    billingClient!!.connectionState == BillingClient.ConnectionState.DISCONNECTED
                ) {
                    (billingClient ?: BillingClient.newBuilder(appContext)
                        .setListener(this@BillingManagerImpl)
                        .enablePendingPurchases()
                        .build().apply { billingClient = this })
                        .startConnection(this@BillingManagerImpl)
                }

                // The finally clears the listener even when join throws because the child failed
                // or the caller was cancelled, so later callbacks no longer reach this attempt.
                try {
                    isConnectedJob.join()
                } finally {
                    connectionListener = null
                }
            }
        }
    }

    override fun setPurchaseListener(listener: OnPurchaseListener?) = run {
        purchaseListener = listener
    }

    /**
     * After this, the next connectAsync builds a fresh client instead of restarting the ended one.
     */
    override fun disconnect() {
        billingClient?.endConnection()
        billingClient = null
    }

    /**
     * Swaps the subscription bought with purchase's token for newSubscription; replacementMode is
     * passed to the builder unchanged. It throws IllegalStateException when no activity is
     * available or the product has no ProductDetails.
     */
    override suspend fun replaceSubscription(
        purchase: tech.torravel.fitapps_billing.domain.model.purchase.Purchase,
        newSubscription: Product.Subscription,
        replacementMode: Int
    ) {
        connectAsync()

        val activity = activeActivitiesListener.activityReference?.get()
            ?: error("no activity")

        val subscriptionUpdateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
            .setOldPurchaseToken(purchase.purchaseToken)
            .setSubscriptionReplacementMode(replacementMode)
            .build()

        val billingParams = BillingFlowParams.newBuilder()
            .setSubscriptionUpdateParams(subscriptionUpdateParams)
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(
                            newSubscription.productDetails
                                ?: error("ProductDetails can't be null")
                        )
                        .setOfferToken(newSubscription.getOfferToken())
                        .build()
                )
            )
            .build()

        // The return value is discarded; the outcome of the flow arrives later through
        // onPurchasesUpdated and purchaseListener.
        requireBillingClient().launchBillingFlow(activity, billingParams)
    }


    override suspend fun purchase(product: Product) {
        connectAsync()

        val activity = activeActivitiesListener.activityReference?.get()
            ?: error("no activity")

        val productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(product.productDetails ?: error("ProductDetails can't be null"))

        // Only subscriptions carry an offer token; in-app products are launched without one.
        if (product is Product.Subscription) {
            productDetailsParamsBuilder.setOfferToken(product.getOfferToken())
        }

        val productDetailsParams = listOf(productDetailsParamsBuilder.build())

        val billingParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParams)
            .build()
        requireBillingClient().launchBillingFlow(activity, billingParams)
    }

    /**
     * @param productIds product ids (subscription_id and product_id)
     *
     * @return [ProductValidationResult] with validation result (is valid) and valid product ids
     */
    override suspend fun validateProductIds(productIds: Set<String>): ProductValidationResult =
        coroutineScope {
            // Both loads run in parallel; a LoadProductsException from either fails the whole
            // validation.
            connectAsync()
            val inAppProductsDef = async { loadInAppProducts(productIds) }
            val subscriptionsDef = async { loadSubscriptions(productIds) }

            val inAppProducts = inAppProductsDef.await()
            val subscriptions = subscriptionsDef.await()

            // Valid only when the found products of both types add up to the requested count and
            // no subscription has an INVALID period. Example: ids {a, b, c} with a in-app, b a
            // subscription and c unknown gives 1 + 1 != 3, so isValid is false while the sets
            // still hold {b} and {a}.
            val isValid = (inAppProducts.size + subscriptions.size) == productIds.size &&
                    subscriptions.all { it.billingPeriod != BillingPeriod.INVALID }

            ProductValidationResult(
                validSubscriptionIds = subscriptions.map { it.productId }.toSet(),
                validInAppProductIds = inAppProducts.map { it.productId }.toSet(),
                isValid = isValid
            )
        }

    /**
     * The result can be shorter than productIds, since ids the store does not return are absent.
     */
    override suspend fun loadInAppProducts(productIds: Set<String>): List<Product.InAppProduct> {
        val productsDetails = loadProducts(productIds, BillingClient.ProductType.INAPP)
        return InAppProductMapper.instance.mapList(productsDetails)
    }

    override suspend fun loadSubscriptions(productIds: Set<String>): List<Product.Subscription> {
        val productsDetails = loadProducts(productIds, BillingClient.ProductType.SUBS)
        return SubscriptionMapper.instance.mapList(productsDetails)
    }

    override suspend fun loadPurchases(): List<tech.torravel.fitapps_billing.domain.model.purchase.Purchase> {
        // Runs the two queries one after another, subscriptions first, each with its own connect
        // check.
        return loadSubscriptionPurchases() + loadInAppProductPurchases()
    }

    /**
     * Each purchase is mapped with the first of its matched subscription products.
     */
    override suspend fun loadSubscriptionPurchases(): List<tech.torravel.fitapps_billing.domain.model.purchase.Purchase> =
        loadPurchasesOfType(
            productType = BillingClient.ProductType.SUBS,
            productsLoader = { ids -> loadSubscriptions(ids) },
            mapper = { purchase, products -> purchase.toSubscriptionPurchase(products.first()) }
        )

    override suspend fun loadInAppProductPurchases(): List<tech.torravel.fitapps_billing.domain.model.purchase.Purchase> =
        loadPurchasesOfType(
            productType = BillingClient.ProductType.INAPP,
            productsLoader = { ids -> loadInAppProducts(ids) },
            mapper = { purchase, products -> purchase.toInAppPurchase(products.first()) }
        )

    override suspend fun consumePurchase(purchaseToken: String?) {
        connectAsync()
        // A null token fails with IllegalArgumentException after connecting; a non-OK consume
        // result becomes ConsumePurchaseException with code and message.
        requireNotNull(purchaseToken) { "Purchase token must be set" }
        val params = ConsumeParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()
        val consumeResult = requireBillingClient().consumePurchase(params)
        val consumeResultBillingResult = consumeResult.billingResult
        if (consumeResultBillingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            throw ConsumePurchaseException(
                "Consuming purchase error. Response code: ${consumeResultBillingResult.responseCode}," +
                        " message: ${consumeResultBillingResult.debugMessage}"
            )
        }
    }

    /**
     * An empty set returns null without connecting. Otherwise it takes the currency of the first
     * pricing phase of the first offer of the first subscription, and falls back to the first
     * in-app product's one-time offer; a failed query throws instead.
     */
    override suspend fun getCurrencyCode(productIds: Set<String>): String? {
        if (productIds.isEmpty()) {
            return null
        }
        connectAsync()

        val subscriptionCurrencyCode = loadProducts(
            productIds = productIds,
            productType = BillingClient.ProductType.SUBS
        ).firstOrNull()
            ?.subscriptionOfferDetails?.firstOrNull()
            ?.pricingPhases?.pricingPhaseList?.firstOrNull()
            ?.priceCurrencyCode

        return subscriptionCurrencyCode ?: loadProducts(
            productIds = productIds,
            productType = BillingClient.ProductType.INAPP
        ).firstOrNull()?.oneTimePurchaseOfferDetails?.priceCurrencyCode
    }

    /**
     * Any exception from connecting or from block becomes a null result.
     */
    override suspend fun <T> whileConnected(block: suspend () -> T): T? = runCatching {
        whileConnectedOrThrow(block = block)
    }.getOrNull()

    override suspend fun <T> whileConnectedOrThrow(block: suspend () -> T): T =
        whileConnectedMutex.withLock {
            // Readiness is read before connecting: a connection opened for this block is ended in
            // finally, even on failure, while one already live is left open. Calling
            // whileConnected again inside block suspends forever, since Mutex is not reentrant.
            val isConnectionActive = (billingClient?.isReady == true)
            try {
                connectAsync()
                block()
            } finally {
                if (!isConnectionActive) {
                    disconnect()
                }
            }
        }

    /**
     * A connectAsync waiting at this moment will no longer be resumed by later callbacks.
     */
    override fun clearConnectionListener() {
        connectionListener = null
    }

    private fun requireBillingClient(): BillingClient = billingClient
        ?: error("BillingClient isn't initialized yet. Call BillingManager.connect() before")

    /**
     * Generic over product type: productsLoader fetches products for a set of ids and mapper
     * builds one result from a store purchase and its products.
     */
    private suspend fun <T, P : Product> loadPurchasesOfType(
        productType: String,
        productsLoader: suspend (Set<String>) -> List<P>,
        mapper: (
            purchase: com.android.billingclient.api.Purchase,
            products: List<P>
        ) -> T
    ): List<T> {
        connectAsync()

        val billingClient = requireBillingClient()
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(productType)
            .build()
        val orders = billingClient.queryPurchasesAsync(params).purchasesList

        // Ids from all purchases go into one set so the products load in a single query. Example:
        // purchases {x} and {x, y} give the set {x, y}.
        val productsIds = orders.asSequence().map { it.products }.flatten().toSet()
        val products: List<P> = productsLoader(productsIds)

        return orders.map { purchase ->
            val purchaseProducts = mutableListOf<P>()
            // Keeps the purchase's own id order; ids with no loaded product are skipped, so the
            // list may be empty.
            purchase.products.forEach { productsId ->
                products.firstOrNull { it.productId == productsId }
                    ?.let(purchaseProducts::add)
            }
            mapper(purchase, purchaseProducts)
        }
    }

    private suspend fun loadProducts(
        productIds: Set<String>,
        productType: String,
    ): List<ProductDetails> {
        // Connects even for an empty set, which then returns an empty list without querying.
        connectAsync()

        if (productIds.isEmpty()) {
            return emptyList()
        }

        val productList: List<QueryProductDetailsParams.Product> =
            productIds.map { productId: String ->
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(productType)
                    .build()
            }

        val params: QueryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()
        val billingClient: BillingClient = requireBillingClient()
        val detailsResult: ProductDetailsResult =
            billingClient.queryProductDetails(params)

        val billingResult = detailsResult.billingResult
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            val productDetailsList = detailsResult.productDetailsList
            if (productDetailsList != null) {
                // Each detail is keyed by its id's position in productIds, and the sorted map puts
                // the result in request order. Example: ids in order {b, a} with details returned
                // as [a, b] give keys a = 1 and b = 0, so the result is [b, a]; details sharing an
                // id collapse to one.
                return productDetailsList
                    .associateBy(keySelector = { productIds.indexOf(it.productId) })
                    .toSortedMap()
                    .values.toList()
            }
        }
        // Reached for a non-OK code and also for an OK result with a null list; the exception
        // carries the code, product type, debug message and requested ids.
        throw LoadProductsException(
            resultCode = billingResult.responseCode,
            type = productType,
            debugMessage = billingResult.debugMessage,
            productIds = productIds
        )
    }
}
