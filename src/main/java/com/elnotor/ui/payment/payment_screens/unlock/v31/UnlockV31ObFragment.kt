/*
 * Shows a subscription paywall inside the onboarding flow, choosing its screen by the index passed
 * in the fragment arguments. Screen data and the colour scheme are both read from the onboarding
 * view model's flow at that index. Purchase and close events go to the user data view model, which
 * advances to the next screen. Neither skipping nor back navigation is blocked on this screen.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v31

import android.content.res.ColorStateList
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.ui.base.RepaintScreen
import com.elnotor.ui.payment.payment_screens.base.ProductsAvailabilityRequire
import com.elnotor.ui.payment.payment_screens.views.ProductViewV31
import com.elnotor.util.RepaintUtils
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase

@AndroidEntryPoint
class UnlockV31ObFragment : Hilt_UnlockV31ObFragment(),
    ProductsAvailabilityRequire {
    /**
     * Read once, on first use. A missing bundle or a missing argument both fall back to index 0,
     * the first screen of the flow.
     */
    private val flowScreenIndex by lazy {
        arguments?.getInt("arg_flow_screen_index", 0) ?: 0
    }

    override fun onPurchase(purchase: Purchase) {
        super.onPurchase(purchase)
        // Runs after the base purchase handling, so the onboarding moves on only once the
        // purchase is recorded.
        userDataViewModel.openNextScreen()
    }

    override fun onCloseClick() {
        // Closing records the dismissal first, then moves on to the next screen. The base close
        // behaviour is not called.
        userDataViewModel.onPaywallSkipped()
        userDataViewModel.openNextScreen()
    }

    override fun isSkipHidden(): Boolean = false

    override fun isBackBlocked(): Boolean = false

    /**
     * Null when there is no flow or the flow has no screen at the index.
     */
    override fun getScreenData(): ScreenData? {
        return getTestaniaFlow()?.getScreenAt(flowScreenIndex)
    }

    override fun getTestaniaFlow(): TestaniaFlow? {
        return onBoardingViewModel.testaniaFlow
    }

    override fun applyColorScheme(views: ArrayList<ProductViewV31>) {
        val colorScheme = onBoardingViewModel.testaniaFlow.getScreenAt(flowScreenIndex)?.screenConfig?.colorScheme
        // With no scheme for this screen, the hosting activity applies its primary tint, but only
        // if it implements RepaintScreen. A scheme that exists but is not complete changes nothing
        // at all.
        if (colorScheme == null) {
            (activity as? RepaintScreen)?.applyPrimaryTint()
            return
        }
        if (colorScheme.isComplete()) {
            RepaintUtils.repaintButton(binding.continueButton, colorScheme)
            views.forEach { productView ->
                with(productView) {
                    val colorStateList = ColorStateList.valueOf(colorScheme.accentColor)
                    binding.imgLimitedOffer.imageTintList = colorStateList
                    binding.txtLimitedOffer.backgroundTintList = colorStateList
                    binding.txtLimitedOffer.setTextColor(colorScheme.onAccentColor)
                    binding.txtSave.setTextColor(colorScheme.onAccentColor)
                    // Each product view's background must be a StateListDrawable whose first child
                    // is a LayerDrawable with a stroke_rectangle layer. Any other background
                    // throws a ClassCastException here.
                    val constantState = (background as StateListDrawable).constantState
                        as DrawableContainer.DrawableContainerState
                    val layerDrawable = constantState.children[0] as LayerDrawable
                    layerDrawable.findDrawableByLayerId(R.id.stroke_rectangle)
                        .setTint(colorScheme.accentColor)
                }
            }
        }
    }

    /**
     * Read from the user state's current value each time this is called.
     */
    override fun getUserAttributes(): Map<String, Any> {
        return userDataViewModel.userState.value.analyticsParams
    }
}
