/*
 * Onboarding variant of the v45 unlock paywall. It locates its screen data by an index into the
 * onboarding flow and sends analytics from the user-data view model. Cards and the continue button
 * are recolored from the screen's color scheme, falling back to the activity's primary tint. Both
 * a purchase and a close move the user forward in the flow.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v45

import com.elnotor.domain.model.user.MutableUser
import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.ui.base.RepaintScreen
import com.elnotor.ui.payment.payment_screens.base.ProductsAvailabilityRequire
import com.elnotor.ui.payment.payment_screens.views.ProductViewV45
import com.elnotor.util.ColorUtils
import com.elnotor.util.RepaintUtils
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_core_android.extention.getColorCompat

@AndroidEntryPoint
class UnlockV45ObFragment : Hilt_UnlockV45ObFragment(), ProductsAvailabilityRequire {

    /**
     * Falls back to 0 when there are no arguments or the key is absent.
     */
    private val flowScreenIndex: Int by lazy {
        arguments?.getInt("arg_flow_screen_index", 0) ?: 0
    }

    override fun isSkipHidden(): Boolean = false

    override fun isBackAllowed(): Boolean = false

    /**
     * Null when the flow has no screen at that index.
     */
    override fun getScreenData(): ScreenData? = getTestaniaFlow()?.getScreenAt(flowScreenIndex)

    override fun getTestaniaFlow(): TestaniaFlow = onBoardingViewModel.testaniaFlow

    /**
     * Three outcomes: no scheme asks a RepaintScreen activity for its primary tint, a complete
     * scheme recolors the button and cards, and an incomplete scheme changes nothing.
     */
    override fun applyProductViews(views: ArrayList<ProductViewV45>) {
        // This is the same lookup as getScreenData, read straight from the flow.
        val data = onBoardingViewModel.testaniaFlow.getScreenAt(flowScreenIndex)
        val colorScheme = data?.screenConfig?.colorScheme
        if (colorScheme == null) {
            (activity as? RepaintScreen)?.applyPrimaryTint()
            return
        }

        if (colorScheme?.isComplete() == true) {
            RepaintUtils.applyColorScheme(binding.continueButton, colorScheme)
            views.forEach {
                // One tint list, built from gray_light and the accent color, is shared by both
                // inner layouts of each card.
                val color = ColorUtils.createTintList(
                    it.context.getColorCompat(R.color.gray_light),
                    colorScheme.accentColor
                )
                it.binding.innerTopLayout.backgroundTintList = color
                it.binding.innerBottomLayout.backgroundTintList = color
            }
        }
    }

    override fun getUserProperties(): Map<String, Any?> = userDataViewModel.userState.value.analyticsParams

    override fun onPurchaseCompleted(purchase: Purchase) {
        super.onPurchaseCompleted(purchase)
        userDataViewModel.openNextScreen()
    }

    /**
     * The skip is reported before advancing, so closing moves forward in the flow rather than
     * popping back.
     */
    override fun closeScreen() {
        userDataViewModel.onPaywallSkipped()
        userDataViewModel.openNextScreen()
    }
}
