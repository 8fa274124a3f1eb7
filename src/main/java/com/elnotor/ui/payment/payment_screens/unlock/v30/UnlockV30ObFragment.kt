/*
 * Onboarding-flow paywall screen that picks its plan by the screen's position in the flow, which
 * is read from the fragment arguments. It styles the plan items with that plan's color scheme.
 * Paywall data comes from the flow view model, while progress visibility and purchase results go
 * through the goal view model. Tapping continue asks the flow to advance from this screen's index.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v30

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import core.app.ui.payment.screens.base.paywall.PaywallFragment
import core.app.ui.payment.screens.plans.PlanItemHolder
import core.app.ui.onboarding.FlowViewModel
import core.app.ui.onboarding.GoalViewModel
import core.app.ui.main.PaywallCallback
import core.app.data.paywall.PaywallData
import core.app.data.paywall.PaywallPlan
import core.app.utils.ButtonStyler
import elnotor.workout.home.gym.abs.loseweight.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import purchases.sdk.core.billing.model.ProductDetails
import purchases.sdk.core.billing.model.Purchase

class UnlockV30ObFragment: PaywallFragment() {

    private val flowViewModel: FlowViewModel by sharedViewModel()

    private val paywallViewModel: GoalViewModel by sharedViewModel()

    /**
     * Computed lazily on first use, so the arguments are read once; missing arguments or a missing
     * key both give index 0.
     */
    private val screenIndex: Int by lazy {
        arguments?.getInt("arg_flow_screen_index", 0) ?: 0
    }

    override val paywallData: PaywallData?
        get() = flowViewModel.paywallData

    override val plan: PaywallPlan?
        get() = flowViewModel.paywallData?.getPlanByIndex(screenIndex)

    override fun updateItems(switchList: List<PlanItemHolder>) {
        // The !! throws if the flow has no paywall data when the base class calls this. A missing
        // plan or missing details gives a null scheme and takes the dismiss path below.
        val details = flowViewModel.paywallData!!.getPlanByIndex(screenIndex)?.details
        val colorScheme = details?.colorScheme
        if (colorScheme == null) {
            // No color scheme for this screen: hand over to the host activity
            (activity as? PaywallCallback)?.onPaywallDismissed()
            return
        }
        // An inactive scheme keeps the default styling and does not dismiss the screen.
        if (!colorScheme.isActive) return

        with(binding) {
            ButtonStyler.styleLowercase(btnContinue, colorScheme)
            switchList.forEach {
                ButtonStyler.styleItem(it, colorScheme, cornerRadius = 10)
                with(it.binding) {
                    // Resolved per item from that item's context. These are the unselected colors
                    // for the per-period and save texts.
                    val durationTextAlpha05 = ContextCompat.getColor(it.context, R.color.white_50_opacity)
                    val salePriceTextColor = ContextCompat.getColor(it.context, R.color.gray_900)
                    // The first matching state wins, so selected items use the accent color and
                    // all other items use white.
                    val colorStete = ColorStateList(
                        arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf(-android.R.attr.state_selected)),
                        intArrayOf(colorScheme.accentColor, Color.WHITE),
                    )
                    txtPeriodDuration.setTextColor(colorStete)
                    txtPeriodTitle.setTextColor(colorStete)
                    txtTrial.setTextColor(colorStete)
                    // Uses the same selected/unselected split, but unselected text gets the
                    // white_50_opacity color instead of white.
                    txtPerPeriod.setTextColor(
                        ColorStateList(
                            arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf(-android.R.attr.state_selected)),
                            intArrayOf(colorScheme.accentColor, durationTextAlpha05),
                        )
                    )
                    // Unselected save text uses gray_900, so it stays readable against whatever
                    // styleItem applied.
                    txtSave.setTextColor(
                        ColorStateList(
                            arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf(-android.R.attr.state_selected)),
                            intArrayOf(colorScheme.accentColor, salePriceTextColor),
                        )
                    )
                }
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The value is copied to a local because the getter re-reads the view model on each
        // access; the local is read once and can be smart-cast.
        val plan = plan
        // The close button is hidden when no plan resolves for this index.
        binding.btnClose.isVisible = plan != null && plan.isCloseButtonVisible
        paywallViewModel.progressVisible.observe(viewLifecycleOwner) {
            binding.viewProgress.isVisible = it
        }
    }

    override fun onPurchaseSuccess(
        purchaseDetails: ProductDetails?,
        purchaseData: Purchase,
    ) {
        super.onPurchaseSuccess(purchaseDetails, purchaseData)
        // The base class handles the purchase first, and only then does the goal view model
        // receive it.
        paywallViewModel.onPurchase(purchaseData)
    }

    override fun onContinueClick() {
        flowViewModel.onContinue(screenIndex)
    }
}
