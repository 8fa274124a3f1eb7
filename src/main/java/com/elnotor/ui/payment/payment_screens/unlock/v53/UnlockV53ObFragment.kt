/*
 * Shows an onboarding paywall step that finds its screen data by the flow index passed in its
 * arguments. A purchase moves onboarding on to the next screen, and so does closing, which first
 * records the skip. When the view is created, the continue button is tinted from the step's color
 * scheme.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v53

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
class UnlockV53ObFragment : Hilt_UnlockV53ObFragment(), ProductsAvailabilityRequire {

    /**
     * Read lazily once; 0 is used when the arguments or the key are missing, which points at the
     * first screen of the flow.
     */
    private val flowScreenIndex: Int by lazy {
        arguments?.getInt("arg_flow_screen_index", 0) ?: 0
    }

    override fun isSkipHidden(): Boolean = false

    override fun isBackAllowed(): Boolean = false

    override fun getTestaniaFlow(): TestaniaFlow? {
        return onBoardingViewModel.testaniaFlow
    }

    override fun getScreenData(): ScreenData? {
        return getTestaniaFlow()?.getScreenByIndex(flowScreenIndex)
    }

    override fun getUserProperties(): Map<String, Any?> {
        return userDataViewModel.userState.value.analyticsParams
    }

    override fun onPurchaseSuccess(purchase: Purchase) {
        super.onPurchaseSuccess(purchase)
        userDataViewModel.openNextScreen()
    }

    override fun closeScreen() {
        // Recording the skip before advancing keeps the skip attached to this step.
        userDataViewModel.onPaywallSkipped()
        userDataViewModel.openNextScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a color scheme the host screen restores its own colors
        onBoardingViewModel.testaniaFlow.getScreenByIndex(flowScreenIndex)?.screenConfig?.colorScheme?.let {
            if (it.isComplete()) with(binding) {
                RepaintUtils.repaint(continueButton, it)
            }
        } ?: (activity as? RepaintScreen)?.applyPrimaryTint()
    }
}
