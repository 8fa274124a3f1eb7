/*
 * Runs the V54 unlock paywall as a step of the onboarding flow held by onBoardingViewModel. The
 * step is found by an index taken from the fragment arguments. setupViews takes that step's colour
 * scheme and either falls back to the activity's primary tint or repaints the continue button and
 * each product view. A purchase and a close both advance the flow, and a close first records that
 * the paywall was skipped.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v54

import tech.torravel.fitapps_core_android.extention.getColorCompat
import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.ui.base.RepaintScreen
import com.elnotor.ui.payment.payment_screens.base.ProductsAvailabilityRequire
import com.elnotor.ui.payment.payment_screens.views.ProductViewV54
import com.elnotor.util.ColorUtils
import com.elnotor.util.RepaintUtils
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase

@AndroidEntryPoint
class UnlockV54ObFragment : Hilt_UnlockV54ObFragment(), ProductsAvailabilityRequire {

    private val flowScreenIndexLazy by lazy {
        // Missing arguments or a missing key both give index 0. The value is read once, on first
        // use, and cached for the fragment's lifetime.
        arguments?.getInt("arg_flow_screen_index", 0) ?: 0
    }

    override fun isSkipHidden() = false
    override fun isBackAllowed() = false

    override fun setupViews(views: ArrayList<ProductViewV54>) {
        val screenData = onBoardingViewModel.testaniaFlow.getScreenData(flowScreenIndexLazy)
        val colorScheme = screenData?.screenConfig?.colorScheme
        if (colorScheme == null) {
            (activity as? RepaintScreen)?.applyPrimaryTint()
            return
        }
        // If the colour scheme is not complete, we will use the standard ones
        if (colorScheme.isComplete()) {
            RepaintUtils.applyColorScheme(viewBinding.btnContinue, colorScheme)
            // Both inner layouts of every product view share one state list, built from gray_light
            // and the scheme's accent colour.
            views.forEach { view ->
                val offBackgroundColor = ColorUtils.getColorStateList(
                    view.context.getColorCompat(R.color.gray_light),
                    colorScheme.accentColor
                )
                with (view.binding) {
                    innerTopLayout.backgroundTintList = offBackgroundColor
                    innerBottomLayout.backgroundTintList = offBackgroundColor
                }
            }
        }
    }

    override fun getUserProperties(): Map<String, Any?> {
        return userDataViewModel.userState.value.analyticsParams
    }

    override fun onPurchaseCompleted(purchase: Purchase) {
        super.onPurchaseCompleted(purchase)
        userDataViewModel.openNextScreen()
    }

    override fun closeScreen() {
        // Records the skip before advancing, so the skip is registered before the next screen
        // opens.
        userDataViewModel.onPaywallSkipped()
        userDataViewModel.openNextScreen()
    }

    override fun getScreenData(): ScreenData? {
        return getTestaniaFlow()?.getScreenData(flowScreenIndexLazy)
    }

    override fun getTestaniaFlow(): TestaniaFlow? {
        return onBoardingViewModel.testaniaFlow
    }
}
