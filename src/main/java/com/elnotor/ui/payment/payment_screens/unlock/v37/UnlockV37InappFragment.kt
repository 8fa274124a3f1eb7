/*
 * Shows the version 37 unlock paywall as an in-app screen, filling the base paywall's profile
 * values from the current user in the activity-scoped MainViewModel. Each getter reads the user
 * when it is called and falls back to fixed defaults when no user is loaded. A collector tied to
 * the view lifecycle pops the screen once the user is paid, and closing also pops it.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v37

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.model.enums.UserGoal
import com.elnotor.domain.model.user.User
import com.elnotor.domain.testania.OnBoardingScreen
import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.domain.util.extension.convertHeight
import com.elnotor.domain.util.extension.convertWeight
import com.elnotor.domain.util.extension.heightValue
import com.elnotor.domain.util.extension.weightValue
import com.elnotor.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_core.extention.roundTo
import java.math.RoundingMode
import java.time.LocalDate
import java.time.Period

@AndroidEntryPoint
class UnlockV37InappFragment : Hilt_UnlockV37InappFragment() {

    override val isBackAllowed = true
    override val isSkipAllowed = true

    /**
     * Looked up by the UNLOCK_35 type rather than by index; null while no onboarding flow is
     * loaded.
     */
    override val screenData: ScreenData?
        get() = testaniaFlow?.getScreenByType(OnBoardingScreen.UNLOCK_35)

    override val testaniaFlow: TestaniaFlow?
        get() = mainViewModel.onBoardingFlowState.value

    /**
     * Counts whole years from the birthday to today, so a birthday not yet reached this year
     * counts one less; with no user or no birthday the age is 20.
     */
    override val age: Int
        get() = mainViewModel.currentUser.value?.birthday?.let {
            Period.between(it, LocalDate.now()).years
        } ?: 20

    /**
     * With no user, an empty User's default height is used, converted into the current units and
     * rounded to one decimal half up, e.g. 172.46 becomes 172.5.
     */
    override val height: Float
        get() {
            val user = mainViewModel.currentUser.value ?: User()
            return user.getHeightOrDefault().convertHeight(units, false).heightValue().roundTo(1, RoundingMode.HALF_UP)
        }

    override val units: Units
        get() = mainViewModel.currentUser.value?.units ?: Units.METRIC

    override val goal: UserGoal
        get() = mainViewModel.currentUser.value?.userGoal
            ?: UserGoal.MUSCLE_GAIN

    /**
     * Works like height: the default weight of an empty User when none is loaded, converted and
     * rounded the same way.
     */
    override val weight: Float
        get() {
            val user = mainViewModel.currentUser.value ?: User()
            return user.getWeightOrDefault().convertWeight(units, false).weightValue().roundTo(1, RoundingMode.HALF_UP)
        }

    override fun onCloseClicked() {
        findNavController().popBackStack()
    }

    /**
     * Scoped to the activity, so it shares the user, the flow and the paid state with the
     * activity; the getters above read it only after the fragment is attached.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()

    override fun getUserProperties(): Map<String, Any?> {
        return mainViewModel.currentUser.value?.appsFlyerParams ?: emptyMap()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val owner = viewLifecycleOwner
        // Emits only while the view is at least STARTED, so no pop is attempted on a stopped
        // screen, and the collection ends along with the view's scope.
        val flow = mainViewModel.isUserPaidFlow.flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
        owner.lifecycleScope.launch {
            flow.collect { isUserPaid ->
                currentCoroutineContext().ensureActive()
                // Leave the screen once the user turns out to be paid
                if (isUserPaid) {
                    findNavController().popBackStack()
                }
            }
        }
    }

    /**
     * Base handling runs first, then the payment view model records the success.
     */
    override fun onPurchaseCompleted(purchase: Purchase) {
        super.onPurchaseCompleted(purchase)
        paymentViewModel.onPurchaseSuccess()
    }
}
