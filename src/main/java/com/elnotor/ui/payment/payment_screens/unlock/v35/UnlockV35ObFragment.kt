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

    private val onBoardingViewModelLazy: Lazy<OnBoardingViewModel> = activityViewModels()

    /**
     * The onboarding variant offers neither skip nor close.
     */
    override val isSkipEnabled: Boolean
        get() = false
    override val isCloseEnabled: Boolean
        get() = false

    private val flowScreenIndexLazy: Lazy<Int> = lazy {
        // Missing arguments or a missing key both resolve to index 0, the first screen of the
        // flow.
        arguments?.getInt("arg_flow_screen_index", 0) ?: 0
    }

    override fun onPurchaseSuccess(purchase: Purchase) {
        super.onPurchaseSuccess(purchase)
        userDataViewModel.trackPaymentFinished()
    }

    override fun onPaymentPrepared() {
        userDataViewModel.trackPaymentPrepared()
        // Here a prepared payment is tracked as both prepared and finished.
        userDataViewModel.trackPaymentFinished()
    }

    override fun getScreenData(): ScreenData? {
        return getTestaniaFlow()?.getScreenAt(flowScreenIndexLazy.value)
    }

    override fun getUserGoal(): UserGoal {
        return userDataViewModel.userFlow.value?.userGoal ?: UserGoal.WEIGHT_LOSS
    }

    override fun getAnalyticsParams(): Map<String, Any?> {
        // Throws if userFlow has not yet emitted a user, so a user must be loaded first.
        return userDataViewModel.userFlow.value!!.analyticsParams
    }

    override fun getTestaniaFlow(): TestaniaFlow? {
        return onBoardingViewModelLazy.value.getTestaniaFlow()
    }
}
