/*
 * Paywall step inside the onboarding sequence, located by its index in the onboarding flow. A
 * purchase or a skip both advance to the next onboarding screen, and a skip is also recorded. The
 * close button appears only if the screen data marks the step skippable. Once product views exist,
 * the screen's color scheme decides whether the activity tints itself or the continue button and
 * product cards are repainted.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v47

import android.os.Bundle
import android.view.View
import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.ui.base.RepaintScreen
import com.elnotor.ui.payment.payment_screens.base.ProductsAvailabilityRequire
import com.elnotor.ui.payment.payment_screens.views.ProductViewV47
import com.elnotor.util.ColorUtils
import com.elnotor.util.RepaintUtils
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_core_android.extention.getColorCompat

@AndroidEntryPoint
class UnlockV47ObFragment : Hilt_UnlockV47ObFragment(), ProductsAvailabilityRequire {

    /**
     * Defaults to 0 when there are no arguments or the key is absent, which points at the first
     * flow screen.
     */
    private val flowScreenIndex by lazy { arguments?.getInt("arg_flow_screen_index", 0) ?: 0 }

    override fun isSkipHidden() = false

    override fun isBackAllowed() = false

    override fun onPurchaseCompleted(purchase: Purchase) {
        super.onPurchaseCompleted(purchase)
        userDataViewModel.openNextScreen()
        if (purchase.product is Product.InAppProduct) {
            billingViewModel.onInAppPurchased(purchase.orderId)
        }
    }

    override fun closeScreen() {
        // Records the skip before advancing, so leaving by the close button is counted separately
        // from a purchase.
        userDataViewModel.onPaywallSkipped()
        userDataViewModel.openNextScreen()
    }

    override fun getScreenData(): ScreenData? = getTestaniaFlow()?.getScreenByIndex(flowScreenIndex)

    override fun getTestaniaFlow(): TestaniaFlow = onBoardingViewModel.testaniaFlow

    override fun onProductViewsReady(views: ArrayList<ProductViewV47>) {
        val colorScheme = getScreenData()?.screenConfig?.colorScheme

        // Three cases apply. With no scheme, the activity applies its primary tint if it
        // implements RepaintScreen. A complete scheme repaints the button and cards. A scheme that
        // exists but is incomplete changes nothing.
        if (colorScheme == null) {
            (activity as? RepaintScreen)?.applyPrimaryTint()
        } else if (colorScheme.isComplete()) {

            RepaintUtils.repaintButton(binding.continueButton, colorScheme)

            // Each product card's top and bottom layouts share one color state list built from
            // gray_light and the accent color.
            views.forEach { view ->
                val ripple = ColorUtils.colorStateListOf(
                    view.context.getColorCompat(R.color.gray_light),
                    colorScheme.accentColor
                )

                view.binding.innerTopLayout.backgroundTintList = ripple
                view.binding.innerBottomLayout.backgroundTintList = ripple
            }
        }
    }

    override fun getUserProperties() = userDataViewModel.userState.value.analyticsParams

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays hidden when the screen data is null or isSkippable is false.
        binding.closeButton.visibility = if (getScreenData()?.isSkippable == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
