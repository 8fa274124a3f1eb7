/*
 * Onboarding paywall that takes its screen data from the onboarding flow at a position passed in
 * the fragment arguments. A purchase and a skip both advance onboarding through the user data view
 * model, and a skip is first reported through onPaywallSkipped. Once the view is created, the
 * continue button is recolored from the screen's color scheme, or the activity's primary tint is
 * applied when there is no scheme.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v55

import android.os.Bundle
import android.view.View
import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.ui.base.RepaintScreen
import com.elnotor.ui.payment.payment_screens.base.ProductsAvailabilityRequire
import com.elnotor.util.RepaintUtils
import dagger.hilt.android.AndroidEntryPoint
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase

@AndroidEntryPoint
class UnlockV55ObFragment : Hilt_UnlockV55ObFragment(), ProductsAvailabilityRequire {
    companion object {
        private const val ARG_FLOW_SCREEN_INDEX = "arg_flow_screen_index"
    }

    override fun isSkipHidden(): Boolean = false
    override fun isBackAllowed(): Boolean = false

    /**
     * Missing arguments and a missing key both give index 0, which is the first screen of the
     * flow.
     */
    private val flowScreenIndex by lazy { arguments?.getInt(ARG_FLOW_SCREEN_INDEX, 0) ?: 0 }

    override fun onPurchaseCompleted(purchase: Purchase) {
        super.onPurchaseCompleted(purchase)
        userDataViewModel.openNextScreen()
    }

    override fun getScreenData(): ScreenData? {
        return getTestaniaFlow().getScreenByIndex(flowScreenIndex)
    }

    override fun getTestaniaFlow(): TestaniaFlow {
        return onBoardingViewModel.testaniaFlow
    }

    override fun closeScreen() {
        userDataViewModel.onPaywallSkipped()
        userDataViewModel.openNextScreen()
    }

    override fun getUserProperties(): Map<String, Any?> {
        return userDataViewModel.userState.value.analyticsParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val screenData = getScreenData()
        val colorScheme = screenData?.screenConfig?.colorScheme
        // A scheme that is present but incomplete leaves the default colors unchanged.
        if (colorScheme == null) {
            (activity as? RepaintScreen)?.applyPrimaryTint()
        } else if (colorScheme.isComplete()) {
            RepaintUtils.repaint(binding.continueButton, colorScheme)
        }
    }
}
