/*
 * Exposes billing state to the UI as flows and turns UI calls into coroutines that delegate to
 * PaymentHelper and its billingManager. Each action method starts a coroutine through launch, and
 * the methods that pass a processing callback copy its boolean into the matching busy flag, such
 * as consuming or restoring. Lasting state lives in StateFlows that start at null: products, both
 * purchase lists and the restore state. One-off outcomes for purchases, restores and validation
 * are emitted on SharedFlows without replay, so only collectors present at emission receive them.
 * Products must be loaded before purchase can find anything to buy.
 */
package tech.torravel.fitapps_billing.ui

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseResult
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseValidationResult
import tech.torravel.fitapps_billing.domain.model.restore.ResolveConflictStrategy
import tech.torravel.fitapps_billing.domain.model.restore.RestorePurchaseResult
import tech.torravel.fitapps_billing.ui.PaymentHelper.Products

class BillingViewModelImpl(
    private val paymentHelper: PaymentHelper,
) : BillingViewModel() {

    //region Set Products
    private val mutableProducts = MutableStateFlow<Products?>(null)
    override val products: StateFlow<Products?> = mutableProducts.asStateFlow()

    /**
     * Returns null until loadProducts has stored a result, or when no loaded product matches the
     * id.
     */
    override fun getProduct(productId: String): Product? = products.value?.findProduct(productId)

    //endregion

    //region Set with payment status
    private val mutablePurchaseEvents = MutableSharedFlow<PurchaseResult>()
    /**
     * A default MutableSharedFlow has no replay or buffer, so emit suspends until current
     * collectors take the value, and a result emitted while nobody collects is lost.
     */
    override val purchaseEvents: SharedFlow<PurchaseResult> = mutablePurchaseEvents.asSharedFlow()

    //endregion

    private val mutableRestoreResults = MutableSharedFlow<RestorePurchaseResult>()
    override val restoreResults: SharedFlow<RestorePurchaseResult> =
        mutableRestoreResults.asSharedFlow()

    /**
     * Keeps the latest restore result, so an observer that starts collecting after restoreResults
     * has emitted can still read it.
     */
    private val mutableRestoreState = MutableStateFlow<RestorePurchaseResult?>(null)
    override fun getRestoreState(): StateFlow<RestorePurchaseResult?> = mutableRestoreState.asStateFlow()

    //region Processing purchase actions
    private val mutableRestoring = MutableStateFlow(false)
    override val restoring = mutableRestoring.asStateFlow()

    private val mutableProductsLoading = MutableStateFlow(false)
    override val productsLoading: StateFlow<Boolean> = mutableProductsLoading.asStateFlow()

    private val mutableConsuming = MutableStateFlow(false)
    override val consuming: StateFlow<Boolean> = mutableConsuming.asStateFlow()

    private val mutableValidating = MutableStateFlow(false)
    override val validating = mutableValidating.asStateFlow()

    private val mutableConflictResolving = MutableStateFlow(false)
    override val conflictResolving: StateFlow<Boolean> = mutableConflictResolving.asStateFlow()
    //endregion

    private val mutableValidationResults = MutableSharedFlow<PurchaseValidationResult>()
    override val validationResults: SharedFlow<PurchaseValidationResult> =
        mutableValidationResults.asSharedFlow()

    /**
     * Null means the list is not loaded yet, which is different from an empty list of purchases.
     */
    private val mutableSubscriptionPurchases = MutableStateFlow<List<Purchase>?>(null)
    override val subscriptionPurchases: StateFlow<List<Purchase>?> =
        mutableSubscriptionPurchases.asStateFlow()

    private val mutableInAppPurchases = MutableStateFlow<List<Purchase>?>(null)
    override val inAppPurchases: StateFlow<List<Purchase>?> = mutableInAppPurchases.asStateFlow()

    override fun consume(purchaseToken: String) {
        launch(
            action = { paymentHelper.billingManager.consumePurchase(purchaseToken) },
            processing = { mutableConsuming.value = it },
        )
    }

    /**
     * The ids go through toSet, so duplicates are requested once. The whole Products value is
     * replaced, not merged with earlier loads.
     */
    override fun loadProducts(productIds: List<String>) {
        launch(
            action = {
                mutableProducts.value = paymentHelper.loadProducts(productIds.toSet())
            },
            processing = { mutableProductsLoading.value = it },
        )
    }

    override fun connectBilling() {
        launch {
            paymentHelper.billingManager.connectAsync()
        }
    }

    override fun purchase(productId: String) {
        launch {
            // If products are not loaded or the id is unknown, the coroutine returns without
            // emitting, so collectors of purchaseEvents get nothing for that call.
            val product = products.value?.findProduct(productId) ?: return@launch
            val result = paymentHelper.purchase(product)
            mutablePurchaseEvents.emit(result)
        }
    }

    override fun resolveConflict(resolveConflictStrategy: ResolveConflictStrategy) {
        launch(
            action = { paymentHelper.resolveConflict(resolveConflictStrategy) },
            processing = { mutableConflictResolving.value = it },
        )
    }

    /**
     * The state is set before the emit, so a collector reacting to the event already sees the same
     * result in getRestoreState.
     */
    override fun restorePurchases() {
        launch(
            action = {
                val result = paymentHelper.restorePurchases()
                mutableRestoreState.value = result
                mutableRestoreResults.emit(result)
            },
            processing = { mutableRestoring.value = it },
        )
    }

    override fun validatePurchases() {
        launch(
            action = {
                val result = paymentHelper.validatePurchases()
                mutableValidationResults.emit(result)
            },
            processing = { mutableValidating.value = it },
        )
    }

    /**
     * orderId is not used, and any in-app purchase reloads the whole in-app list.
     */
    override fun onInAppPurchased(orderId: String) = loadInAppProductPurchases()

    /**
     * Starts two independent coroutines. Each list is replaced when its own load finishes, in no
     * set order.
     */
    override fun refresh() {
        loadSubscriptionPurchases()
        loadInAppProductPurchases()
    }

    // A finished purchase changes the store's purchases: they are loaded again.
    override fun onScreenClosed() = refresh()

    /**
     * Tears down the connection, then detaches the connection and purchase listeners from the
     * billing manager held by paymentHelper.
     */
    override fun onCleared() {
        super.onCleared()
        val billingManager = paymentHelper.billingManager
        billingManager.disconnect()
        billingManager.clearConnectionListener()
        billingManager.setPurchaseListener(null)
    }

    private fun loadSubscriptionPurchases() {
        launch {
            mutableSubscriptionPurchases.value = paymentHelper.billingManager.loadSubscriptionPurchases()
        }
    }

    private fun loadInAppProductPurchases() {
        launch {
            mutableInAppPurchases.value = paymentHelper.billingManager.loadInAppProductPurchases()
        }
    }

    //region Product changes

    private fun replaceSubscription(
        subscriptionId: String,
        oldPurchase: Purchase,
        replaceMode: Int,
    ) {
        launch {
            // Returns silently when products are not loaded or subscriptionId matches no
            // subscription. Otherwise replaceMode is passed through unchanged, and the result goes
            // to purchaseEvents like a normal purchase.
            val subscriptionProduct = products.value?.findSubscription(subscriptionId) ?: return@launch

            val result = paymentHelper.replaceSubscription(oldPurchase, subscriptionProduct, replaceMode)
            mutablePurchaseEvents.emit(result)
        }
    }
    //endregion
}
