/*
 * Shows the version 28 unlock screen inside the in-app flow, taking both the flow and the screen
 * config from an activity-shared UnlockInappViewModel instead of from navigation arguments. It
 * overrides the base fragment's hooks: the close button is hidden, offer binding and screen
 * loading do nothing, and each purchase goes to purchaseHandler after the base handling. Once the
 * shared goal state reports premium or subscribed, the fragment navigates up and leaves the
 * screen.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v28

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.elnotor.domain.model.GoalState
import com.elnotor.domain.model.PaymentFlow
import com.elnotor.domain.testania.ScreenConfig
import com.elnotor.domain.model.ScreenId
import com.elnotor.presentation.inapp.UnlockInappViewModel
import com.elnotor.presentation.payment.screens.offers.OfferItem
import com.elnotor.presentation.payment.screens.unlock.v28.UnlockV28BaseFragment
import j0.a.c.c.c.b
import j0.a.c.c.c.c
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class UnlockV28InappFragment : UnlockV28BaseFragment() {
    /**
     * Koin's sharedViewModel scopes this to the activity, so the goal state and flow are the ones
     * the activity's other screens also use.
     */
    private val viewModel: UnlockInappViewModel by sharedViewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getBinding().btnClose.visibility = View.GONE

        viewModel.goalState.observe(viewLifecycleOwner, Observer { state: GoalState? ->
            if (state?.isPremium == true || state?.isSubscribed == true) {
                findNavController().navigateUp()
            }
        })
    }

    override fun getFlow(): PaymentFlow? = viewModel.flow.value
    override fun getScreenConfig(): ScreenConfig? = viewModel.flow.value?.screenFor(ScreenId.UNLOCK_28)

    override fun bindOffers(offers: List<OfferItem>) {
        // Nothing to do here
    }

    override fun onPurchase(product: b?, purchaseData: c) {
        super.onPurchase(product, purchaseData)
        purchaseHandler.handlePurchase(purchaseData)
    }

    override fun loadScreen() {
        // Screen loading is not used here.
    }
}
