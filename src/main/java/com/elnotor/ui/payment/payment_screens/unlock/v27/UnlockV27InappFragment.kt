/*
 * Shows the v27 unlock paywall inside the app. Its data comes from the current paywall state of
 * the activity-shared InappViewModel, and the screen is looked up by the fixed UNLOCK_27 entry.
 * The close button is always hidden, so the fragment leaves only by navigating up once the goal
 * state is completed or skipped. A purchase is passed to the base handling first and then to
 * purchaseHandler.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v27

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.core.view.isVisible
import android.os.Bundle
import com.fitness.ui.payment.screens.unlock.v27.BaseUnlockV27Fragment
import com.fitness.ui.payment.screens.views.ColorSchemeReceiverV27
import com.fitness.ui.inapp.InappViewModel
import com.fitness.domain.model.PaywallData
import com.fitness.domain.model.CurrentScreen
import com.fitness.domain.model.PaywallScreen
import billing.client.core.purchase.model.PurchaseData
import billing.client.core.purchase.model.PurchaseRequest
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class UnlockV27InappFragment : BaseUnlockV27Fragment() {
    private val viewModel by sharedViewModel<InappViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.btnClose.isVisible = false
        // Null states are skipped. Observing with the view lifecycle owner ends the updates when
        // the view is destroyed.
        viewModel.goalState.observe(viewLifecycleOwner, Observer { state ->
            if (state != null && (state.isCompleted || state.isSkipped)) {
                findNavController().navigateUp()
            }
        })
    }

    override fun getPaywallData(): PaywallData? = viewModel.paywallState.current()

    override fun getCurrentScreen(): CurrentScreen? {
        return getPaywallData()?.screenOf(PaywallScreen.UNLOCK_27)
    }

    override fun setupColorSchemes(items: List<ColorSchemeReceiverV27>) { }

    override fun onPurchaseSuccess(request: PurchaseRequest?, purchaseData: PurchaseData) {
        super.onPurchaseSuccess(request, purchaseData)
        purchaseHandler.onPurchase(purchaseData)
    }

    override fun onRetry() {
    }
}
