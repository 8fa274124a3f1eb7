package tech.torravel.fitapps_billing.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing.domain.model.restore.ResolveConflictStrategy

@Deprecated("BillingViewModel is deprecated")
abstract class BillingViewModel : BaseViewModel() {

    /**
     * Navigation, purchase and error outcomes are SharedFlow events; purchase, restore and
     * conflict are StateFlow holding the latest value.
     */
    abstract val navigationEvents: SharedFlow<BillingNavigationEvent>

    abstract fun getProduct(productId: String): Product?

    abstract fun submitFeatures(features: List<Feature>)
    abstract val conflictState: StateFlow<RestoreConflictState>

    abstract val purchaseState: StateFlow<PurchaseState>
    abstract val purchaseEvents: SharedFlow<BillingPurchaseEvent>
    abstract val errorEvents: SharedFlow<BillingError>
    abstract fun restorePurchases()
    abstract fun resolveConflict(strategy: ResolveConflictStrategy)
    abstract val restoreState: StateFlow<RestoreState>
    abstract fun purchaseProduct(productId: String)
    abstract fun selectProduct(productId: String)
    abstract fun dismissConflict()
    abstract fun onScreenClosed()

    class Factory(
        private val paymentHelper: PaymentHelper
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // Returns BillingViewModelImpl whatever modelClass is asked for; the unchecked cast
            // fails only when the result is used as another type.
            return BillingViewModelImpl(paymentHelper) as T
        }
    }
}
