package tech.torravel.fitapps_billing.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseResult
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseValidationResult
import tech.torravel.fitapps_billing.domain.model.restore.ResolveConflictStrategy
import tech.torravel.fitapps_billing.domain.model.restore.RestorePurchaseResult

@Deprecated("BillingViewModel is deprecated")
abstract class BillingViewModel : BaseViewModel() {

    /**
     * Products and purchase lists are StateFlow holding the latest load (null until the first one
     * ends); purchase, restore and validation outcomes are SharedFlow events.
     */
    abstract val products: StateFlow<PaymentHelper.Products?>

    abstract fun getProduct(productId: String): Product?

    abstract val purchaseEvents: SharedFlow<PurchaseResult>
    abstract val restoreResults: SharedFlow<RestorePurchaseResult>
    abstract val validationResults: SharedFlow<PurchaseValidationResult>
    abstract val restoring: StateFlow<Boolean>
    abstract val productsLoading: StateFlow<Boolean>
    abstract val consuming: StateFlow<Boolean>
    abstract val validating: StateFlow<Boolean>
    abstract val conflictResolving: StateFlow<Boolean>
    abstract val subscriptionPurchases: StateFlow<List<Purchase>?>
    abstract val inAppPurchases: StateFlow<List<Purchase>?>
    abstract fun consume(purchaseToken: String)
    abstract fun loadProducts(productIds: List<String>)
    abstract fun connectBilling()
    abstract fun purchase(productId: String)
    abstract fun restorePurchases()
    abstract fun resolveConflict(resolveConflictStrategy: ResolveConflictStrategy)
    abstract fun validatePurchases()

    /** The result of the last restore, null until one has finished. */
    abstract fun getRestoreState(): StateFlow<RestorePurchaseResult?>

    /** Called when the in-app purchase with [orderId] has gone through: the in-app purchases are reloaded. */
    abstract fun onInAppPurchased(orderId: String)

    /** Reloads the store's subscription and in-app purchases. */
    abstract fun refresh()
    abstract fun onScreenClosed()

    class Factory(
        private val paymentHelper: PaymentHelper
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns BillingViewModelImpl whatever modelClass is asked for; the unchecked cast
            // fails only when the result is used as another type.
            return BillingViewModelImpl(paymentHelper) as T
        }
    }
}
