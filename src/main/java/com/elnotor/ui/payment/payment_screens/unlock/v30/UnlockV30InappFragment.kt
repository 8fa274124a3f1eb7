/*
 * Shows the UNLOCK_30 plan from an in-app view model shared with the host activity. It hides the
 * close button and leaves the screen once the goal state reports completed or dismissed. A
 * successful purchase is passed to the base class first, then to purchaseHandler. updateItems and
 * onContinueClick are empty, so this screen adds no item styling and no continue action.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v30

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import core.app.ui.payment.screens.base.paywall.PaywallFragment
import core.app.ui.payment.screens.plans.PlanItemHolder
import core.app.ui.inapp.InappViewModel
import core.app.data.paywall.PaywallData
import core.app.data.paywall.PaywallPlan
import core.app.data.paywall.PlanType
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import purchases.sdk.core.billing.model.ProductDetails
import purchases.sdk.core.billing.model.Purchase

class UnlockV30InappFragment : PaywallFragment() {
    val viewModel: InappViewModel by sharedViewModel()

    /**
     * Both getters read the LiveData's current value on every access, so they return null until
     * the view model has loaded paywall data.
     */
    override val paywallData: PaywallData?
        get() = viewModel.paywallData.value

    override val plan: PaywallPlan?
        get() = viewModel.paywallData.value?.getPlanByType(PlanType.UNLOCK_30)

    override fun updateItems(switchList: List<PlanItemHolder>) {
    }

    override fun onContinueClick() {
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        binding.btnClose.isVisible = false
        // The observer is tied to viewLifecycleOwner, so it stops with the view; a null state is
        // ignored.
        viewModel.goalState.observe(viewLifecycleOwner) { goalState ->
            if (goalState != null) {
                if (goalState.isCompleted || goalState.isDismissed) {
                    findNavController().navigateUp()
                }
            }
        }
    }

    override fun onPurchaseSuccess(
        purchaseDetails: ProductDetails?,
        purchaseData: Purchase,
    ) {
        super.onPurchaseSuccess(purchaseDetails, purchaseData)
        purchaseHandler.onPurchase(purchaseData)
    }
}
