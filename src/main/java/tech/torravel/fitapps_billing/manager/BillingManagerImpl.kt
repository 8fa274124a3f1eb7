/*
 * Wraps one Play Billing client in suspending calls for connecting, querying product details and
 * purchases, consuming, and launching purchase or subscription-change flows. Setup results come
 * back through the client callbacks into connectionListener. connectAsync uses that field for its
 * own continuation-backed listener and clears it afterwards, so a listener set by
 * setBillingConnectionListener is replaced whenever connectAsync has to connect. Each query calls
 * connectAsync and then getBillingClient. loadBillingPurchases joins purchases with their product
 * details. whileConnected serializes work with a mutex and closes a connection it opened itself.
 */
package tech.torravel.fitapps_billing.manager

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import tech.torravel.fitapps_billing.data.exceptions.ConsumePurchaseException
import tech.torravel.fitapps_billing.data.exceptions.LoadProductsException
import tech.torravel.fitapps_billing.domain.mapper.InAppProductBillingMapper
import tech.torravel.fitapps_billing.domain.mapper.PurchaseDataMapper
import tech.torravel.fitapps_billing.domain.mapper.SubscriptionBillingMapper
import tech.torravel.fitapps_billing.domain.model.Billing
import tech.torravel.fitapps_billing.domain.model.BillingPeriod
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseBilling
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseData
import tech.torravel.fitapps_billing.manager.listeners.BillingConnectionListener
import tech.torravel.fitapps_billing.manager.listeners.OnPurchaseListener
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

@Suppress("TooManyFunctions")
internal class BillingManagerImpl(context: Context) :
    BillingManager,
    BillingClientStateListener,
    PurchasesUpdatedListener {

    /**
     * The application context is kept so the client built in connect does not hold on to an
     * Activity.
     */
    private val context = context.applicationContext
    private val purchaseDataMapper = PurchaseDataMapper()
    private val subscriptionBillingMapper = SubscriptionBillingMapper()
    private val inAppProductBillingMapper = InAppProductBillingMapper()
    /**
     * Only whileConnected takes this lock, so other calls can still run alongside a locked block.
     */
    private val mutex = Mutex()

    /**
     * Null until connect builds it; endConnection resets it to null, so the next connect builds a
     * fresh client.
     */
    private var billingClient: BillingClient? = null
    private var purchaseListener: OnPurchaseListener? = null
    /**
     * Receives setup and disconnect callbacks; connectAsync temporarily replaces it and sets it
     * back to null.
     */
    private var connectionListener: BillingConnectionListener? = null

    /**
     * Reuses an existing client when it is DISCONNECTED and builds one only when none exists; any
     * other state leaves it alone, and the outcome arrives later through onBillingSetupFinished.
     */
    override fun connect() {
        val current = billingClient
        if (current == null || current.connectionState == BillingClient.ConnectionState.DISCONNECTED) {
            val client = billingClient ?: BillingClient.newBuilder(context)
                .enablePendingPurchases()
                .setListener(this)
                .build()
                .also { billingClient = it }
            client.startConnection(this)
        }
    }

    override fun endConnection() {
        billingClient?.endConnection()
        billingClient = null
    }

    override suspend fun loadInAppProductPurchases(): List<PurchaseBilling.InAppProduct> =
        loadBillingPurchases(
            type = BillingClient.SkuType.INAPP,
            loadBillings = ::loadInAppProducts,
            createPurchase = { purchase, billings -> PurchaseBilling.InAppProduct(purchase, billings) },
        )

    /**
     * Both product-type lookups run concurrently. The result is true only when the combined counts
     * equal the request size and no subscription has an INVALID period; for example {a, b, c} with
     * a in-app, b a subscription and c unknown gives 1 + 1 ≠ 3, so false.
     */
    override suspend fun validateProductIds(skus: Set<String>): Boolean = coroutineScope {
        connectAsync()

        val inAppDeferred = async { loadInAppProducts(skus) }
        val subscriptionsDeferred = async { loadSubscriptions(skus) }

        val inAppProducts = inAppDeferred.await()
        val subscriptions = subscriptionsDeferred.await()
        subscriptions.size + inAppProducts.size == skus.size &&
                subscriptions.all { it.billingPeriod != BillingPeriod.INVALID }
    }

    /**
     * The subscription currency is preferred, with in-app as the fallback; the first returned
     * product decides it. An empty set returns null without connecting.
     */
    override suspend fun getCurrencyCode(skus: Set<String>): String? {
        suspend fun loadCurrencyCode(@BillingClient.SkuType type: String): String? =
            loadProducts(skus, type).firstOrNull()?.priceCurrencyCode

        if (skus.isEmpty()) return null
        connectAsync()
        return loadCurrencyCode(BillingClient.SkuType.SUBS)
            ?: loadCurrencyCode(BillingClient.SkuType.INAPP)
    }

    /**
     * The connection is made before the token is checked, so a null token still triggers a connect
     * before the IllegalArgumentException; any non-OK response becomes ConsumePurchaseException.
     */
    override suspend fun consumePurchase(token: String?) {
        connectAsync()
        if (token == null) throw IllegalArgumentException("Purchase token must be set")
        val params = ConsumeParams.newBuilder()
            .setPurchaseToken(token)
            .build()
        val result = getBillingClient().consumePurchase(params)
        if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            throw ConsumePurchaseException(result.billingResult)
        }
    }

    override suspend fun loadPurchases(type: String): List<PurchaseData> {

        connectAsync()

        // Only the exact SUBS type string marks mapped purchases as subscriptions; every other
        // type maps as non-subscription.
        val isSubs = (type == BillingClient.SkuType.SUBS)
        return getBillingClient()
            .queryPurchasesAsync(type)
            .purchasesList
            .map { purchase ->
                purchaseDataMapper.toPurchaseData(
                    PurchaseDataMapper.Params(
                        purchase = purchase,
                        isSubscription = isSubs
                    )
                )
            }
    }

    override suspend fun loadSubscriptionPurchases(): List<PurchaseBilling.Subscription> =
        loadBillingPurchases(
            type = BillingClient.SkuType.SUBS,
            loadBillings = ::loadSubscriptions,
            createPurchase = { purchase, billings -> PurchaseBilling.Subscription(purchase, billings) },
        )

    /**
     * loadProducts connects on its own, so this can be called without a prior connect.
     */
    override suspend fun loadInAppProducts(skus: Set<String>): List<Billing.InAppProduct> {
        val skuDetails = loadProducts(skus = skus, type = BillingClient.SkuType.INAPP)
        return inAppProductBillingMapper.map(skuDetails)
    }

    override suspend fun loadSubscriptions(skus: Set<String>): List<Billing.Subscription> {
        val skuDetails = loadProducts(skus = skus, type = BillingClient.SkuType.SUBS)
        return subscriptionBillingMapper.map(skuDetails)
    }

    /**
     * The result of launchBillingFlow is not used; the purchase outcome arrives through
     * onPurchasesUpdated.
     */
    override suspend fun purchase(activity: Activity, details: SkuDetails) {
        connectAsync()
        BillingFlowParams
            .newBuilder()
            .setSkuDetails(details)
            .build()
            .let { getBillingClient().launchBillingFlow(activity, it) }
    }

    /**
     * The old purchase token and the proration mode are passed to the flow as given, and the
     * outcome also arrives through onPurchasesUpdated.
     */
    override suspend fun replaceSubscription(
        activity: Activity,
        oldPurchase: tech.torravel.fitapps_billing.domain.model.purchase.Purchase,
        newProduct: SkuDetails,
        prorationMode: Int
    ) {
        connectAsync()
        BillingFlowParams.newBuilder()
            .setSkuDetails(newProduct)
            .setSubscriptionUpdateParams(
                BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setOldSkuPurchaseToken(oldPurchase.token)
                    .setReplaceSkusProrationMode(prorationMode)
                    .build()
            )
            .build()
            .let { getBillingClient().launchBillingFlow(activity, it) }
    }

    /**
     * Returns true at once for a client in any state except DISCONNECTED, including one still
     * connecting.
     */
    override suspend fun connectAsync(): Boolean {
        val client = billingClient
        // Only a missing or disconnected client is connected here
        if (client != null && client.connectionState != BillingClient.ConnectionState.DISCONNECTED) {
            return true
        }
        return coroutineScope {
            // The continuation resumes with true when setup succeeds and false on setup failure or
            // disconnect.
            val isConnectedDeferred = async {
                suspendCancellableCoroutine<Boolean> { continuation ->
                    connectionListener = createBillingConnectionListener(continuation)
                }
            }
            connect()
            // The finally block clears the temporary listener on success, failure or cancellation,
            // so later callbacks do not reach a finished continuation.
            try {
                isConnectedDeferred.await()
            } finally {
                connectionListener = null
            }
        }
    }

    override fun addOnPurchaseListener(listener: OnPurchaseListener) {
        purchaseListener = listener
    }

    override fun setBillingConnectionListener(listener: BillingConnectionListener) {
        connectionListener = listener
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            connectionListener?.onConnectionStateChanged(true)
        } else {
            connectionListener?.onConnectionFailed(billingResult.responseCode, billingResult.debugMessage)
        }
    }

    override fun onBillingServiceDisconnected() {
        connectionListener?.onConnectionStateChanged(false)
    }

    /**
     * On OK only the first purchase in the list is reported; any other code reports null together
     * with that code.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val purchase = if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            purchases?.firstOrNull()
        } else {
            null
        }
        purchaseListener?.onPurchaseResult(billingResult.responseCode, purchase)
    }

    /**
     * Runs block under the mutex and returns null when connecting fails or any Exception is thrown
     * (which is logged). The connection is ended afterwards only if the client was not ready
     * beforehand, so a connection the caller already had stays open.
     */
    override suspend fun <T> whileConnected(block: suspend () -> T): T? {
        mutex.withLock {
            val previousConnectionState = billingClient?.isReady == true
            try {
                val connected = connectAsync()
                if (!connected) {
                    return null
                }
                return block()
            } catch (ex: Exception) {
                GlobalExceptionLogger.log(ex)
                return null
            } finally {
                if (!previousConnectionState) endConnection()
            }
        }
    }

    /**
     * Throws IllegalStateException when no client exists, that is, before connect or after
     * endConnection.
     */
    internal fun getBillingClient(): BillingClient =
        billingClient ?: error("BillingClient isn't initialized yet. Call BillingManager.connect() before")

    /**
     * Each callback checks isActive, so a later disconnect after a successful setup does not
     * resume the continuation a second time.
     */
    private fun createBillingConnectionListener(
        continuation: CancellableContinuation<Boolean>
    ): BillingConnectionListener = object : BillingConnectionListener {
        override fun onConnectionStateChanged(isConnected: Boolean) {
            if (continuation.isActive) continuation.resume(isConnected)
        }

        override fun onConnectionFailed(code: Int?, message: String?) {
            if (continuation.isActive) continuation.resume(false)
        }
    }

    /**
     * Details are loaded once for the union of all purchased skus. For example, purchases [a, b]
     * and [b] lead to a single lookup of {a, b}; each purchase then gets its details in its own
     * sku order, and skus with no details are dropped by mapNotNull.
     */
    private suspend fun <T : PurchaseBilling<*>, B : Billing> loadBillingPurchases(
        @BillingClient.SkuType type: String,
        loadBillings: suspend (Set<String>) -> List<B>,
        createPurchase: (PurchaseData, List<B>) -> T,
    ): List<T> {
        val purchases = loadPurchases(type)
        val skus = purchases.flatMap { it.skus }.toSet()
        val billings = loadBillings(skus)
        return purchases.map { purchaseData ->
            createPurchase(
                purchaseData,
                purchaseData.skus.mapNotNull { sku -> billings.find { it.productId == sku } },
            )
        }
    }

    private suspend fun loadProducts(skus: Set<String>, @BillingClient.SkuType type: String?): List<SkuDetails> {

        connectAsync()

        // An empty set returns before the type check, so a null type is only rejected when there
        // is something to query.
        if (skus.isEmpty()) return emptyList()

        return SkuDetailsParams
            .newBuilder()
            .setSkusList(ArrayList(skus))
            .apply {
                if (type == null) {
                    throw IllegalArgumentException("SKU type must be set")
                }
                setType(type)
            }
            .build()
            .let {
                getBillingClient().querySkuDetails(it)
            }
            .let { (result, skuDetails) ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK && skuDetails != null) {
                    // Results are reordered to follow the request set's iteration order. For
                    // example, with {x, y, z} and returned [z, x], the keys 2 and 0 sort to [x,
                    // z]; a returned sku not in the set gets key -1 and sorts first.
                    skuDetails.associateBy { skus.indexOf(it.sku) }.toSortedMap().values.toList()
                } else throw LoadProductsException(
                    responseCode = result.responseCode,
                    type = type,
                    debugMessage = result.debugMessage,
                    productIds = skus,
                )
            }
    }
}
