/*
 * Onboarding variant of the v56 unlock screen that reads its place in the onboarding flow from an
 * argument index. Its screen data and colour scheme both come from that index. Once the cards
 * exist it repaints the continue button with the screen's colour scheme, or with a default
 * yellow-on-gray scheme. Closing records a paywall skip and then advances the flow, while a
 * completed purchase only advances it. Skip is never reported hidden, so the close button's
 * visibility rests on the screen data's isSkippable flag.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v56

import com.elnotor.domain.model.user.MutableUser
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.ui.payment.payment_screens.base.ProductsAvailabilityRequire
import com.elnotor.ui.payment.payment_screens.views.ProductViewV56
import com.elnotor.util.RepaintUtils
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_core_android.extention.colorOf

@AndroidEntryPoint
class UnlockV56ObFragment : Hilt_UnlockV56ObFragment(), ProductsAvailabilityRequire {

    /**
     * Read lazily on first use, and defaults to 0 when the argument is absent.
     */
    private val flowScreenIndex by lazy { requireArguments().getInt("arg_flow_screen_index", 0) }

    private val defaultColorScheme by lazy {
        ColorScheme(
            accentColor = colorOf(R.color.ukraine_yellow),
            onAccentColor = colorOf(R.color.gray_900)
        )
    }

    override fun onProductViewsReady(views: ArrayList<ProductViewV56>) {
        // Falls back to the default when the screen, its config or its scheme is missing, or when
        // isComplete() is false.
        val colorScheme = onBoardingViewModel.testaniaFlow.getScreenByIndex(flowScreenIndex)
            ?.screenConfig?.colorScheme
            ?.takeIf { it.isComplete() }
            ?: defaultColorScheme

        val continueButton = binding.continueButton
        RepaintUtils.repaint(continueButton, colorScheme)
    }

    override fun getScreenData(): ScreenData? = getTestaniaFlow()?.getScreenByIndex(flowScreenIndex)

    override fun getTestaniaFlow(): TestaniaFlow? = onBoardingViewModel.testaniaFlow

    override fun getUserProperties(): Map<String, Any?> {
        return userDataViewModel.userState.value.analyticsParams
    }

    /**
     * Returning false leaves the close button's visibility to the screen data's isSkippable flag.
     */
    override fun isSkipHidden(): Boolean = false

    override fun isBackAllowed(): Boolean = false

    override fun closeScreen() {
        // The skip is recorded before the flow advances, so it is logged against this paywall.
        userDataViewModel.onPaywallSkipped()
        userDataViewModel.openNextScreen()
    }

    override fun onPurchaseCompleted(purchase: Purchase) {
        super.onPurchaseCompleted(purchase)
        // Runs after the base handling, then moves on to the next onboarding screen.
        userDataViewModel.openNextScreen()
    }
}
