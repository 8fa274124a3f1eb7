package com.elnotor.ui.payment.payment_screens.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.elnotor.domain.model.user.PaymentAnalyticsParams
import com.elnotor.ui.main.MainViewModel
import com.elnotor.ui.payment.MBPaymentController
import com.elnotor.ui.payment.payment_screens.views.ProductCardBinder
import elnotor.workout.home.gym.abs.loseweight.R
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseValidationResult
import tech.torravel.fitapps_billing.domain.model.restore.ResolveConflictStrategy
import tech.torravel.fitapps_billing.domain.model.restore.RestoreError
import tech.torravel.fitapps_billing.ui.BillingViewModel
import tech.torravel.fitapps_compose_core.base.ComposeFragment
import tech.torravel.fitapps_core_android.extention.showToast

/**
 * Base of the Compose paywalls: it loads the products into the payment view model, buys one
 * through the activity's billing and reports the click, purchase and failure events with
 * analyticsParams.
 */
abstract class PaymentComposeFragment : ComposeFragment(),
    MBPaymentController.Callback,
    PaymentAnalyticsParams {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /** The activity's billing view model; the host activity creates it with its factory. */
    final override val billingViewModel: BillingViewModel by activityViewModels()

    protected val mainViewModel: MainViewModel by activityViewModels()

    protected val paymentViewModel: PaymentViewModel by viewModels()

    private val mutableIsLoading = MutableStateFlow(true)

    /** True until the products are loaded and while a purchase is under way. */
    val isLoading: StateFlow<Boolean> = mutableIsLoading.asStateFlow()

    /** The user's properties sent with the purchase analytics. */
    abstract fun getUserProperties(): Map<String, Any?>

    override val appsFlyerParams: Map<String, Any?>
        get() = getUserProperties()

    /** The price in the currency, as the paywall cards show it. */
    protected fun formatPrice(price: Double, currencyCode: String): String =
        ProductCardBinder.formatPrice(price, currencyCode)

    /** Starts the purchase of the product; a blank id buys nothing. */
    protected fun buyProduct(productId: String) {
        if (productId.isBlank()) return
        analyticsTracker.sendEvent(
            event = "unlock_any__screen__continue__click",
            params = analyticsParams + ("product" to productId)
        )
        mutableIsLoading.value = true
        billingViewModel.purchase(productId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MBPaymentController.setUp(viewLifecycleOwner.lifecycleScope, this)
    }

    override fun updateProducts(subscriptions: List<*>, inAppProducts: List<*>) {
        paymentViewModel.setProducts((subscriptions + inAppProducts).filterIsInstance<Product>())
        mutableIsLoading.value = false
    }

    override fun onPurchaseSuccess(purchase: Purchase) {
        mutableIsLoading.value = false
        analyticsTracker.sendEvent(
            event = "unlock__any_plan__purchase",
            params = analyticsParams + getPaymentAnalyticsParams() + mapOf(
                "product" to purchase.product.productId,
                "af_currency" to purchase.product.currencyCode,
                "af_revenue" to purchase.product.price,
                "order_id" to purchase.orderId,
            )
        )
        paymentViewModel.onPurchaseCompleted()
    }

    override fun onPurchaseFailed(error: Int) {
        mutableIsLoading.value = false
        analyticsTracker.sendEvent(
            event = "unlock__any_plan__fail",
            params = analyticsParams + ("error_description" to error.toString())
        )
        // 7: the product is already owned
        showToast(getString(if (error == 7) R.string.paywall_already_subscribed else R.string.paywall_payment_failed))
    }

    override fun onPurchaseValidated(result: PurchaseValidationResult) = Unit

    override fun onPurchasesRestored(purchases: List<Purchase>) = Unit

    override fun onRestoreError(restoreError: RestoreError) {
        // A user conflict is resolved in favour of the old user, as on the other paywalls.
        if (restoreError == RestoreError.USER_CONFLICT) {
            billingViewModel.resolveConflict(ResolveConflictStrategy.RESTORE_OLD_USER)
        }
    }
}
