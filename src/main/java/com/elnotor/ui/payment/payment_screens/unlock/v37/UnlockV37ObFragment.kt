/*
 * Shows the version 37 unlock paywall as an onboarding step, reading profile values from the user
 * data view model's current state and screen data from the onboarding flow at the index passed in
 * arguments. Back and skip are disabled, so the only ways on are closing, which records a skipped
 * paywall, and a completed purchase, and both open the next onboarding screen.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v37

import androidx.fragment.app.activityViewModels
import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.model.enums.UserGoal
import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.domain.util.extension.convertHeight
import com.elnotor.domain.util.extension.convertWeight
import com.elnotor.domain.util.extension.heightValue
import com.elnotor.domain.util.extension.weightValue
import com.elnotor.ui.onboarding.OnBoardingViewModel
import com.elnotor.ui.payment.payment_screens.base.ProductsAvailabilityRequire
import dagger.hilt.android.AndroidEntryPoint
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_core.extention.roundTo
import java.math.RoundingMode

@AndroidEntryPoint
class UnlockV37ObFragment : Hilt_UnlockV37ObFragment(), ProductsAvailabilityRequire {

    override val isBackAllowed: Boolean
        get() = false
    override val isSkipAllowed: Boolean
        get() = false

    override val screenData: ScreenData?
        get() = testaniaFlow.getScreenByIndex(flowScreenIndex)

    override val testaniaFlow: TestaniaFlow
        get() = onBoardingViewModel.testaniaFlow

    /**
     * getAge() may return null, and then 20 is used.
     */
    override val age: Int
        get() = userDataViewModel.userState.value.getAge() ?: 20

    /**
     * The state is never null here; its height or the default is converted to the current units
     * and rounded to one decimal half up.
     */
    override val height: Float
        get() = userDataViewModel.userState.value.getHeightOrDefault().convertHeight(units, false).heightValue().roundTo(1, RoundingMode.HALF_UP)

    override val units: Units
        get() = userDataViewModel.userState.value.units

    override val goal: UserGoal
        get() = userDataViewModel.userState.value.userGoal
            ?: UserGoal.MUSCLE_GAIN

    override val weight: Float
        get() = userDataViewModel.userState.value.getWeightOrDefault().convertWeight(units, false).weightValue().roundTo(1, RoundingMode.HALF_UP)

    override fun getUserProperties(): Map<String, Any?> {
        return userDataViewModel.userState.value.analyticsParams
    }

    override fun onCloseClicked() {
        userDataViewModel.onPaywallSkipped()
        userDataViewModel.openNextScreen()
    }

    private val onBoardingViewModel by activityViewModels<OnBoardingViewModel>()

    /**
     * Read once on first use; when the arguments are missing or lack the key the index is 0, which
     * gives the first flow screen.
     */
    private val flowScreenIndex by lazy {
        arguments?.getInt("arg_flow_screen_index", 0) ?: 0
    }

    override fun onPurchaseCompleted(purchase: Purchase) {
        super.onPurchaseCompleted(purchase)
        userDataViewModel.openNextScreen()
    }
}
