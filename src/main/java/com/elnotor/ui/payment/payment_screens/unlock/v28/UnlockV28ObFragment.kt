/*
 * Shows the version 28 unlock screen as one step of the flow held by FlowViewModel, choosing its
 * screen by an index from the fragment arguments. FlowViewModel supplies the flow and the screen
 * config, while GoalViewModel handles purchases and the loading indicator, and the activity shares
 * both. The close button appears only when the screen config asks for it. Offers are restyled with
 * the screen's color scheme only when that scheme is highlighted.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v28

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.elnotor.domain.model.PaymentFlow
import com.elnotor.domain.testania.ScreenConfig
import com.elnotor.presentation.flow.FlowViewModel
import com.elnotor.presentation.flow.GoalViewModel
import com.elnotor.presentation.host.OffersHost
import com.elnotor.presentation.payment.screens.offers.OfferItem
import com.elnotor.presentation.payment.screens.unlock.v28.UnlockV28BaseFragment
import com.elnotor.util.ButtonStyler
import j0.a.c.c.c.b
import j0.a.c.c.c.c
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class UnlockV28ObFragment : UnlockV28BaseFragment() {
    private val viewModel: FlowViewModel by sharedViewModel()
    private val paymentViewModel: GoalViewModel by sharedViewModel()

    /**
     * Lazy, so the arguments are read on first use; a missing bundle or key gives index 0, the
     * first screen of the flow.
     */
    private val screenIndex: Int by lazy { arguments?.getInt(ARG_SCREEN_INDEX, 0) ?: 0 }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // getScreenConfig reads screenIndex, so a null flow or a null config leaves the close
        // button hidden.
        getBinding().btnClose.visibility = if (getScreenConfig()?.showClose == true) View.VISIBLE else View.GONE

        paymentViewModel.isLoading
            .observe(viewLifecycleOwner, Observer { isLoading: Boolean ->
                getBinding().viewProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
            })
    }

    override fun getFlow(): PaymentFlow? = viewModel.flow
    override fun getScreenConfig(): ScreenConfig? = viewModel.flow?.screenAt(screenIndex)

    override fun bindOffers(offers: List<OfferItem>) {
        // Null when the screen at screenIndex has no offer or its offer has no color scheme.
        val config = viewModel.flow.screenAt(screenIndex)?.offer?.colorScheme

        if (config == null) {
            (activity as? OffersHost)?.onOffersUnavailable()
        } else if (config.isHighlighted()) {
            // A scheme that is not highlighted skips this branch, so the button and the offers
            // keep their default styling.
            ButtonStyler.styleButton(getBinding().btnContinue, config)
            offers.forEach { offerView ->
                ButtonStyler.styleOffer(offerView, config, radius = 10)
                offerView.bind(config)
            }
        }
    }

    override fun onPurchase(product: b?, purchaseData: c) {
        super.onPurchase(product, purchaseData)
        // The base onPurchase runs first, and then GoalViewModel receives the same purchase data.
        paymentViewModel.purchase(purchaseData)
    }

    override fun loadScreen() {
        // Asks the shared FlowViewModel to load the screen at this fragment's index.
        viewModel.loadScreen(screenIndex)
    }

    companion object {
        private const val ARG_SCREEN_INDEX = "arg_flow_screen_index"
    }
}
