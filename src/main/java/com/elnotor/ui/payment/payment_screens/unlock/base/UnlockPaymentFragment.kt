package com.elnotor.ui.payment.payment_screens.unlock.base

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.ui.payment.payment_screens.base.PaymentFragment
import com.elnotor.ui.payment.payment_screens.base.PaymentViewModel
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_billing.ui.BillingViewModel
import tech.torravel.fitapps_pulseanimator.PulseAnimationContainer

/**
 * What the unlock base fragments share, whatever their layout: the screen data that names the
 * products, loading them through the activity's billing, the skip and back rules, the analytics
 * params and the purchase hooks.
 */
abstract class UnlockPaymentFragment<VB : ViewBinding> : PaymentFragment<VB>() {

    /** The activity's billing view model; the host activity creates it with its factory. */
    final override val billingViewModel: BillingViewModel by activityViewModels()

    protected val paymentViewModel: PaymentViewModel by viewModels()

    /** The screen, with its product ids and whether it may be skipped; null when not known. */
    abstract fun getScreenData(): ScreenData?

    abstract fun getTestaniaFlow(): TestaniaFlow?

    /** True hides the close button even when the screen data allows skipping. */
    abstract fun isSkipHidden(): Boolean

    /** False keeps the system back press on this screen. */
    abstract fun isBackAllowed(): Boolean

    /** The user's properties sent with the purchase analytics. */
    abstract fun getUserProperties(): Map<String, Any?>

    /** The layout's view shown while the products load. */
    protected abstract val progressView: View

    override fun isTrialAvailable(): Boolean = isSkipHidden()

    override fun isRestoreAvailable(): Boolean = isBackAllowed()

    override val analyticsParams: Map<String, Any?>
        get() = mapOf(
            "screen" to getScreenData()?.screenFullName,
            "flow_id" to getTestaniaFlow()?.name,
        )

    override val appsFlyerParams: Map<String, Any?>
        get() = getUserProperties()

    /** Leaves the paywall; called by the close button. */
    open fun closeScreen() {
        findNavController().popBackStack()
    }

    /** Called once a purchase made on this screen went through. */
    open fun onPurchaseCompleted(purchase: Purchase) {
        paymentViewModel.onPurchaseCompleted()
    }

    /** Loads the screen's products again. */
    open fun retry() {
        progressView.isVisible = true
        billingViewModel.loadProducts(getScreenData()?.productsId.orEmpty())
    }

    override fun onPurchaseSuccess(purchase: Purchase) {
        super.onPurchaseSuccess(purchase)
        onPurchaseCompleted(purchase)
    }

    /** The close, restore and continue buttons' common wiring, and the continue button's pulse. */
    protected fun setUpButtons(close: View, restore: View, continueButton: View, pulse: PulseAnimationContainer) {
        close.setOnClickListener { closeScreen() }
        restore.isVisible = isRestoreAvailable()
        restore.setOnClickListener { billingViewModel.restorePurchases() }
        continueButton.post {
            if (continueButton.isAttachedToWindow) PulseAnimationContainer.startPulse(pulse, continueButton)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity may have loaded them already; loading replaces the activity's products.
        val loaded = billingViewModel.products.value
        if (getScreenData()?.productsId.orEmpty().any { loaded?.findProduct(it) == null }) retry()
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(!isBackAllowed()) {
                // Enabled only when back is not allowed, so the press is kept on the screen.
                override fun handleOnBackPressed() = Unit
            }
        )
    }
}
