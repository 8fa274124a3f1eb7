/*
 * Shows the v27 unlock paywall as one step of a flow. The step index comes from the fragment
 * arguments and picks a screen from the paywall data of the activity-shared UnlockViewModel.
 * GoalViewModel toggles the progress view and takes purchases after the base handling. Retrying
 * reloads that same step through UnlockViewModel, and the step's color scheme styles the continue
 * button and each receiver passed in.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v27

import androidx.lifecycle.Observer
import androidx.core.view.isVisible
import com.fitness.ui.payment.screens.unlock.v27.BaseUnlockV27Fragment
import com.fitness.ui.payment.screens.views.ColorSchemeReceiverV27
import com.fitness.ui.flow.GoalViewModel
import com.fitness.ui.flow.UnlockViewModel
import com.fitness.ui.host.UnlockListener
import com.fitness.domain.model.CurrentScreen
import com.fitness.domain.model.PaywallData
import com.fitness.utils.ButtonStyler
import android.os.Bundle
import billing.client.core.purchase.model.PurchaseData
import billing.client.core.purchase.model.PurchaseRequest
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class UnlockV27ObFragment : BaseUnlockV27Fragment() {

    private val paywallViewModel by sharedViewModel<GoalViewModel>()

    private val unlockViewModel by sharedViewModel<UnlockViewModel>()

    /**
     * This is resolved lazily, once. Null arguments or an absent key both fall back to 0, the
     * first screen.
     */
    private val flowScreenIndex by lazy {
        arguments?.getInt("arg_flow_screen_index", 0) ?: 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The button shows only for an explicit true, so a missing screen or a null flag keeps it
        // hidden.
        binding.btnClose.isVisible = getCurrentScreen()?.isCloseVisible == true

        paywallViewModel.isLoading.observe(viewLifecycleOwner, Observer { isLoading ->
            binding.viewProgress.isVisible = isLoading
        })
    }

    override fun getPaywallData(): PaywallData? = unlockViewModel.paywallData

    override fun getCurrentScreen(): CurrentScreen? = getPaywallData()?.screenAt(flowScreenIndex)

    override fun setupColorSchemes(items: List<ColorSchemeReceiverV27>) {
        // The fallback below runs when the screen, its button config or its scheme is null. A
        // scheme that is present but fails isValid changes nothing and does not reach the
        // fallback.
        unlockViewModel.paywallData.screenAt(flowScreenIndex)?.buttonConfig?.colorScheme?.also { colorScheme ->
            if (colorScheme.isValid()) {
                ButtonStyler.styleByColorScheme(binding.btnContinue, colorScheme)
                items.forEach { it.setupColorScheme(colorScheme) }
            }
        // Without a color scheme the host activity takes over.
        } ?: (activity as? UnlockListener)?.onUnlockCompleted()
    }

    override fun onPurchaseSuccess(request: PurchaseRequest?, purchaseData: PurchaseData) {
        super.onPurchaseSuccess(request, purchaseData)
        paywallViewModel.onPurchase(purchaseData)
    }

    override fun onRetry() {
        // This reloads the index this fragment was opened with, which keeps the retry on the
        // current step.
        unlockViewModel.loadScreen(flowScreenIndex)
    }
}
