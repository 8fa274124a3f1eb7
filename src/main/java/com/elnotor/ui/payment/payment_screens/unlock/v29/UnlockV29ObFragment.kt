/*
 * Shows the version 29 unlock screen as one step of the flow held by FlowViewModel, selecting the
 * screen by an index from the fragment arguments. The flow and the screen config come from
 * FlowViewModel, and GoalViewModel takes purchases and drives the progress view; the activity
 * shares both. When the screen's color scheme is highlighted, the continue button is styled and
 * each limited offer gets tinted icon, label, text and border colors.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v29

import android.content.res.ColorStateList
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.elnotor.domain.model.PaymentFlow
import com.elnotor.domain.testania.ScreenConfig
import com.elnotor.presentation.flow.FlowViewModel
import com.elnotor.presentation.flow.GoalViewModel
import com.elnotor.presentation.host.OffersHost
import com.elnotor.presentation.payment.screens.offers.LimitedOfferItem
import com.elnotor.presentation.payment.screens.unlock.v29.UnlockV29BaseFragment
import com.elnotor.util.ButtonStyler
import j0.a.c.c.c.b
import j0.a.c.c.c.c
import elnotor.workout.home.gym.abs.loseweight.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class UnlockV29ObFragment : UnlockV29BaseFragment() {
    private val viewModel: FlowViewModel by sharedViewModel()
    private val paymentViewModel: GoalViewModel by sharedViewModel()

    /**
     * Read lazily from the arguments; with no bundle or no key the index is 0.
     */
    private val screenIndex: Int by lazy { arguments?.getInt(ARG_SCREEN_INDEX, 0) ?: 0 }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Visible only when the config exists and its showClose is true, so a null flow or config
        // hides the button.
        getBinding().btnClose.visibility = if (getScreenConfig()?.showClose == true) View.VISIBLE else View.GONE

        paymentViewModel.isLoading
            .observe(viewLifecycleOwner, Observer { isLoading: Boolean ->
                getBinding().viewProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
            })
    }

    override fun getFlow(): PaymentFlow? = viewModel.flow
    override fun getScreenConfig(): ScreenConfig? = viewModel.flow?.screenAt(screenIndex)

    override fun bindOffers(offers: List<LimitedOfferItem>) {
        // A missing screen, offer or color scheme gives null, and the host activity is then told
        // that offers are unavailable, if it implements OffersHost.
        val config = viewModel.flow.screenAt(screenIndex)?.offer?.colorScheme

        if (config == null) {
            (activity as? OffersHost)?.onOffersUnavailable()
        } else if (config.isHighlighted()) {
            ButtonStyler.styleButton(getBinding().btnContinue, config)
            offers.forEach { offerView ->
                offerView.binding.imgLimitedOffer.imageTintList = ColorStateList.valueOf(config.accentColor)
                offerView.binding.txtLimitedOffer.backgroundTintList = ColorStateList.valueOf(config.accentColor)
                offerView.binding.txtLimitedOffer.setTextColor(config.textColor)
                offerView.binding.txtDescription.setTextColor(config.textColor)
                // Tint the stroke layer of the first state of the item background
                val backgroundState = (offerView.background as StateListDrawable).constantState
                        as DrawableContainer.DrawableContainerState
                val layers = backgroundState.children[0] as LayerDrawable
                // Only the stroke layer is tinted with the accent color, so the item's border
                // matches the scheme.
                layers.findDrawableByLayerId(R.id.stroke_rectangle).setTint(config.accentColor)
            }
        }
    }

    override fun onPurchase(product: b?, purchaseData: c) {
        super.onPurchase(product, purchaseData)
        // GoalViewModel takes the purchase data after the base onPurchase has handled it.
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
