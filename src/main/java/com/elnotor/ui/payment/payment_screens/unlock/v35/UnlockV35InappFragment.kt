/*
 * Paywall screen opened from inside the app that takes its flow, user goal and user properties
 * from the activity-scoped MainViewModel. It finds its screen data by the UNLOCK_35 screen type,
 * not by position. It leaves by popping the back stack, either when payment preparation reports
 * back or once the paid-user flow emits true.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v35

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.elnotor.domain.model.enums.UserGoal
import com.elnotor.domain.testania.OnBoardingScreen
import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase

@AndroidEntryPoint
class UnlockV35InappFragment : Hilt_UnlockV35InappFragment() {

    /**
     * Scoped to the activity, so this fragment reads the same flow and user state as the
     * activity's other fragments.
     */
    private val mainViewModelLazy: Lazy<MainViewModel> = activityViewModels()

    override fun isSkipHidden(): Boolean = true
    override fun isBackAllowed(): Boolean = true

    override fun onPurchaseSuccess(purchase: Purchase) {
        super.onPurchaseSuccess(purchase)
    }

    override fun onPaymentPrepared() {
        findNavController().popBackStack()
    }

    override fun getScreenData(): ScreenData? {
        // Null while the flow state holds no flow. The screen is looked up by type rather than by
        // index.
        return getTestaniaFlow()?.getScreenByType(OnBoardingScreen.UNLOCK_35)
    }

    override fun getTestaniaFlow(): TestaniaFlow? {
        return mainViewModelLazy.value.onBoardingFlowState.value
    }

    override fun getUserGoal(): UserGoal {
        // Falls back to WEIGHT_LOSS when there is no current user or the user has no goal.
        return mainViewModelLazy.value.currentUser.value?.userGoal ?: UserGoal.WEIGHT_LOSS
    }

    override fun getUserProperties(): Map<String, Any?> {
        // Gives an empty map when there is no current user or its params are null.
        return mainViewModelLazy.value.currentUser.value?.appsFlyerParams.orEmpty()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val lifecycleOwner = viewLifecycleOwner
        // Collects only while the view is at least STARTED, so the back stack is never popped
        // while the screen is stopped. Collection restarts when the view is started again.
        val isUserPaidFlow = mainViewModelLazy.value.isUserPaidFlow
            .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        // Leave the screen as soon as the user turns out to be paid
        lifecycleOwner.lifecycleScope.launch(EmptyCoroutineContext) {
            isUserPaidFlow.collect { isPaid ->
                coroutineContext.ensureActive()
                if (isPaid) {
                    findNavController().popBackStack()
                }
            }
        }
    }
}
