/*
 * Styles and drives one onboarding payment screen, taking its settings from the shared payment
 * flow state at the position given by its index argument. Once the activity is created, it shows
 * the close button according to that config and mirrors the billing progress flow onto a progress
 * view. When option views are bound, the screen's color scheme tints the continue button and every
 * option. Purchases go through the base handling and then to the billing view model.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v34

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.fitness.databinding.UnlockV34ObBinding
import app.fitness.ui.navigation.ScreenNavigator
import app.fitness.ui.payment.screens.base.onboarding.BaseOnboardingFragment
import app.fitness.ui.payment.screens.views.PaymentOptionView
import app.fitness.ui.viewmodel.BillingViewModel
import app.fitness.ui.viewmodel.PaymentScreenViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import lib.core.billing.model.purchase.Product
import lib.core.billing.model.purchase.Purchase
import elnotor.workout.home.gym.abs.loseweight.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.stateViewModel

class UnlockV34ObFragment : BaseOnboardingFragment<UnlockV34ObBinding>() {

    private val paymentScreenViewModel by sharedViewModel<PaymentScreenViewModel>()
    private val billingViewModel by stateViewModel<BillingViewModel>()

    /**
     * Read once, on first use. A missing bundle or key falls back to 0, so the screen then uses
     * the flow's first config.
     */
    private val index by lazy {
        arguments?.getInt(ARG_FLOW_SCREEN_INDEX, DEFAULT_INDEX) ?: DEFAULT_INDEX
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only an explicit true shows the button. A missing config or a null flag hides it.
        binding.btnClose.isVisible = getCurrentConfig()?.showClose == true

        // Collected on the view lifecycle scope, so updates stop when the view is destroyed.
        billingViewModel.progressFlow().onEach { show ->
            binding.viewProgress.isVisible = show
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun getFlowState() =
        paymentScreenViewModel.flowState

    override fun getCurrentConfig() =
        paymentScreenViewModel.flowState?.getConfig(index)

    override fun bindViews(views: List<PaymentOptionView>) = with(binding) {
        val layoutInfo = paymentScreenViewModel.flowState!!.getConfig(index)?.layoutInfo
        // Without a color scheme the screen cannot be shown, so the flow is closed
        val colorScheme = layoutInfo?.colorScheme ?: run {
            (activity as? ScreenNavigator)?.close()
            return@with
        }
        // An invalid scheme keeps the default styling and does not close the flow.
        if (!colorScheme.isValid) return@with

        // The enabled state takes the accent color and the disabled state takes gray_700. The text
        // color below uses the same selector, with white when disabled.
        btnContinue.backgroundTintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled)),
            intArrayOf(
                colorScheme.accentColor,
                ContextCompat.getColor(btnContinue.context, R.color.gray_700)
            )
        )

        btnContinue.setTextColor(
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled)),
                intArrayOf(
                    colorScheme.textColor,
                    Color.WHITE
                )
            )
        )

        views.forEach {
            // The empty state set matches any state, so it must stay last: selected options get
            // the accent color and all others get gray_light.
            val tint = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                intArrayOf(colorScheme.accentColor, ContextCompat.getColor(it.context, R.color.gray_light))
            )
            it.binding.layoutInnerTop.backgroundTintList = tint
            it.binding.layoutInnerBottom.backgroundTintList = tint
        }
    }

    override fun onPurchase(product: Product?, purchaseData: Purchase) {
        // Base handling runs first, and only then is the purchase handed to the billing view
        // model.
        super.onPurchase(product, purchaseData)
        billingViewModel.handlePurchase(purchaseData)
    }

    override fun onStartScreen() {
        // Reports this screen's position in the flow as shown.
        paymentScreenViewModel.onScreenShown(index)
    }

    companion object {
        const val ARG_FLOW_SCREEN_INDEX = "arg_flow_screen_index"
        const val DEFAULT_INDEX = 0
    }
}
