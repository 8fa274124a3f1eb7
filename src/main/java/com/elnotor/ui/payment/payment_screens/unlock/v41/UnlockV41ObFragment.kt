/*
 * Shows an onboarding unlock paywall, picked from the onboarding flow by a screen index passed in
 * the arguments. Skip stays visible and back is blocked. Both a purchase and a close move the flow
 * forward; a close first reports the paywall as skipped. Repaint uses the screen's color scheme.
 * With no scheme, the activity's primary tint is applied. With a complete scheme, the continue
 * button and each product view's inner and save layouts are tinted. An incomplete scheme changes
 * nothing.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v41

import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.ui.base.RepaintScreen
import com.elnotor.ui.payment.payment_screens.base.ProductsAvailabilityRequire
import com.elnotor.ui.payment.payment_screens.views.ProductViewV41
import com.elnotor.util.ColorUtils
import com.elnotor.util.RepaintUtils
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_core_android.extention.getColorCompat

@AndroidEntryPoint
class UnlockV41ObFragment : Hilt_UnlockV41ObFragment(), ProductsAvailabilityRequire {

    override fun getTestaniaFlow(): TestaniaFlow? = onBoardingViewModel.testaniaFlow
    /**
     * If the arguments or the key are missing, the index is 0, which is the first screen of the
     * flow.
     */
    private val flowScreenIndex by lazy { arguments?.getInt("arg_flow_screen_index", 0) ?: 0 }
    override fun getScreenData(): ScreenData? = getTestaniaFlow()?.getScreenAt(flowScreenIndex)

    override fun isSkipHidden() = false
    override fun isBackAllowed(): Boolean = false

    override fun getUserProperties(): Map<String, Any?> = userDataViewModel.userState.value.analyticsParams

    override fun onPurchaseCompleted(purchase: Purchase) {
        super.onPurchaseCompleted(purchase)
        userDataViewModel.openNextScreen()
    }

    override fun closeScreen() {
        // Unlike the modal screens, closing moves forward in the flow instead of popping, after it
        // reports the skip.
        userDataViewModel.onPaywallSkipped()
        userDataViewModel.openNextScreen()
    }

    override fun repaint(views: ArrayList<ProductViewV41>) {
        val screenData = onBoardingViewModel.testaniaFlow.getScreenAt(flowScreenIndex)
        val colorScheme = screenData?.screenConfig?.colorScheme

        // The fallback applies only when the hosting activity implements RepaintScreen; otherwise
        // nothing is repainted, and the return skips the rest.
        colorScheme ?: run {
            (activity as? RepaintScreen)?.applyPrimaryTint()
            return
        }

        // An incomplete scheme leaves the button and the product views untouched.
        if (colorScheme.isComplete()) {
            RepaintUtils.repaintButton(binding.continueButton, colorScheme)

            views.forEach { view ->
                val selectedBackgroundColor = view.context.getColorCompat(R.color.gray_light)

                // A single tint list combines light gray with the scheme's onAccentColor and is
                // shared by both layouts of this view.
                val backgroundTint =
                    ColorUtils.getTintList(selectedBackgroundColor, colorScheme.onAccentColor)
                view.binding.apply {
                    layoutInnerBottom.backgroundTintList = backgroundTint
                    layoutSave.backgroundTintList = backgroundTint
                }
            }
        }
    }
}
