/*
 * Paywall shown as one step of onboarding. It locates its screen data by its position in the flow
 * and reads the user goal and properties from userDataViewModel. Both a purchase and a prepared
 * payment move onboarding to the next screen, but only the prepared path first reports the paywall
 * as skipped.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v35

import androidx.fragment.app.activityViewModels
import com.elnotor.domain.model.enums.UserGoal
import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.ui.onboarding.OnBoardingViewModel
import com.elnotor.ui.payment.payment_screens.base.ProductsAvailabilityRequire
import dagger.hilt.android.AndroidEntryPoint
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase

@AndroidEntryPoint
class UnlockV35ObFragment : Hilt_UnlockV35ObFragment(), ProductsAvailabilityRequire {


    override fun isSkipHidden(): Boolean = false
    override fun isBackAllowed(): Boolean = false

    private val flowScreenIndexLazy: Lazy<Int> = lazy {
        // Read once, on first use. It is 0 when there are no arguments or no index was passed.
        arguments?.getInt("arg_flow_screen_index", 0) ?: 0
    }

    override fun onPurchaseSuccess(purchase: Purchase) {
        super.onPurchaseSuccess(purchase)
        userDataViewModel.openNextScreen()
    }

    override fun onPaymentPrepared() {
        // Marks the paywall as skipped before advancing, which the purchase path does not do.
        userDataViewModel.onPaywallSkipped()
        userDataViewModel.openNextScreen()
    }

    override fun getScreenData(): ScreenData? {
        return getTestaniaFlow()?.getScreenAt(flowScreenIndexLazy.value)
    }

    override fun getUserGoal(): UserGoal {
        return userDataViewModel.userState.value.userGoal ?: UserGoal.WEIGHT_LOSS
    }

    override fun getUserProperties(): Map<String, Any?> {
        return userDataViewModel.userState.value.analyticsParams
    }

    override fun getTestaniaFlow(): TestaniaFlow? {
        return onBoardingViewModel.testaniaFlow
    }
}
