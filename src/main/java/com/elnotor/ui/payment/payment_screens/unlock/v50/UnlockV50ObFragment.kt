/*
 * Shows an onboarding paywall whose screen data is looked up in the onboarding flow by an index
 * passed in the fragment arguments. Back navigation is refused. Both a completed purchase and a
 * close lead to the next screen, and a close also records the paywall as skipped. Once the product
 * views are bound, the screen's color scheme decides the tinting: a missing scheme restores the
 * host's primary tint, a complete one repaints the button and product backgrounds, and an
 * incomplete one changes nothing.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v50

import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.ui.base.RepaintScreen
import com.elnotor.ui.payment.payment_screens.base.ProductsAvailabilityRequire
import com.elnotor.ui.payment.payment_screens.views.ProductViewV50
import com.elnotor.util.ColorUtils
import com.elnotor.util.RepaintUtils
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_core_android.extention.contextColor

@AndroidEntryPoint
class UnlockV50ObFragment : Hilt_UnlockV50ObFragment(), ProductsAvailabilityRequire {
    /**
     * Falls back to 0 when there are no arguments or the key is absent, so such a screen reads the
     * first entry of the flow; read once on first access.
     */
    private val flowScreenIndex: Int by lazy {
        arguments?.getInt("arg_flow_screen_index", 0) ?: 0
    }

    override fun isSkipHidden(): Boolean {
        return false
    }

    override fun isBackAllowed(): Boolean {
        return false
    }

    /**
     * Null when there is no flow or no data at flowScreenIndex.
     */
    override fun getScreenData(): ScreenData? {
        return getTestaniaFlow()?.getScreenDataAt(flowScreenIndex)
    }

    override fun getTestaniaFlow(): TestaniaFlow? {
        return onBoardingViewModel.testaniaFlow
    }

    override fun onPurchaseCompleted(purchase: Purchase) {
        // The base purchase handling runs before the flow moves on.
        super.onPurchaseCompleted(purchase)
        userDataViewModel.openNextScreen()
    }

    override fun onProductViewsBound(views: ArrayList<ProductViewV50>) {
        // Looks up the same entry as getScreenData, by flowScreenIndex.
        val colorScheme = onBoardingViewModel.testaniaFlow.getScreenDataAt(flowScreenIndex)?.screenConfig?.colorScheme

        if (colorScheme == null) {
            // Without a screen-specific scheme the host activity restores its own colors
            (activity as? RepaintScreen)?.applyPrimaryTint()
            return
        }

        // An incomplete scheme falls through with nothing repainted, and, unlike the null case,
        // the primary tint is not restored either.
        if (colorScheme.isComplete()) {
            RepaintUtils.applyScheme(binding.continueButton, colorScheme)
            for (view in views) {
                // One state list per view pairs gray_light with the scheme's accent color, and is
                // used for both the top and the bottom inner layouts.
                val activeBackground = ColorUtils.toColorStateList(
                    view.context.contextColor(R.color.gray_light),
                    colorScheme.accentColor
                )
                with(view.binding) {
                    innerTopLayout.backgroundTintList = activeBackground
                    innerBottomLayout.backgroundTintList = activeBackground
                }
            }
        }
    }

    override fun closeScreen() {
        // The skip is recorded before navigation, so it is attributed to this screen.
        userDataViewModel.onPaywallSkipped()
        userDataViewModel.openNextScreen()
    }

    override fun getUserProperties(): Map<String, Any?> {
        // Reads the current snapshot of the user state on each call.
        return userDataViewModel.userState.value.analyticsParams
    }
}
