/*
 * The v39 unlock paywall inside the onboarding flow, where both skip and back are blocked. Its
 * screen data is the onboarding flow screen at the index given in its arguments. Skipping and
 * purchasing both move on through userDataViewModel.openNextScreen. When the product cards are
 * built, it repaints the continue button with the screen's color scheme or a fallback.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v39

import com.elnotor.domain.testania.ColorScheme
import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.ui.payment.payment_screens.base.ProductsAvailabilityRequire
import com.elnotor.ui.payment.payment_screens.views.ProductViewV39
import com.elnotor.util.RepaintUtils
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_core_android.extention.resolveColor

@AndroidEntryPoint
class UnlockV39ObFragment : Hilt_UnlockV39ObFragment(),
    ProductsAvailabilityRequire {
    /**
     * Read once; a missing key gives index 0, the first screen of the flow.
     */
    private val flowScreenIndex: Int by lazy { requireArguments().getInt("arg_flow_screen_index", 0) }
    /**
     * The fallback used when the screen has no color scheme or an incomplete one.
     */
    private val defaultColorScheme: ColorScheme by lazy {
        ColorScheme(
            resolveColor(R.color.ukraine_yellow, this),
            resolveColor(R.color.gray_900, this)
        )
    }

    override fun isSkipHidden(): Boolean = false
    override fun isBackAllowed(): Boolean = false

    override fun getScreenData(): ScreenData? {
        return getTestaniaFlow()?.getScreenByIndex(flowScreenIndex)
    }

    override fun getTestaniaFlow(): TestaniaFlow? {
        return onBoardingViewModel.testaniaFlow
    }

    override fun onProductViewsUpdated(views: ArrayList<ProductViewV39>) {
        // Looks up the same screen that getScreenData returns.
        val settings = onBoardingViewModel.testaniaFlow.getScreenByIndex(flowScreenIndex)

        // A partly filled scheme fails isComplete and is replaced whole by the default, not merged
        // with it.
        val colorData = settings?.screenConfig?.colorScheme
            ?.takeIf { it.isComplete() } ?: defaultColorScheme
        val button = binding.continueButton
        RepaintUtils.repaint(button, colorData)
    }

    override fun getUserProperties(): Map<String, Any?> {
        return userDataViewModel.userState.value.analyticsParams
    }

    override fun closeScreen() {
        // Records the skip first, then moves to the next onboarding screen.
        userDataViewModel.onPaywallSkipped()
        userDataViewModel.openNextScreen()
    }

    override fun onPurchaseCompleted(purchase: Purchase) {
        super.onPurchaseCompleted(purchase)
        // A purchase moves on the same way as a skip, but records no skip.
        userDataViewModel.openNextScreen()
    }
}
