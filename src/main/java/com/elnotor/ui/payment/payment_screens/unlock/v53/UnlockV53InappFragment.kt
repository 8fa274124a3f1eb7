/*
 * Shows an unlock paywall that takes its onboarding flow and user from the activity-scoped
 * MainViewModel and finds its screen data by the UNLOCK_53 type. Skip is hidden and back is
 * allowed. The screen removes itself from the back stack when it is closed, and also as soon as
 * the paid-user flow emits true while the view is started.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v53

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.elnotor.domain.testania.OnBoardingScreen
import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase

@AndroidEntryPoint
class UnlockV53InappFragment : Hilt_UnlockV53InappFragment() {

    /**
     * Activity scope means this instance is shared with the host activity and with any other
     * fragment of that activity that asks for it.
     */
    private val viewModel: MainViewModel by activityViewModels()

    override fun isSkipHidden(): Boolean = true
    override fun isBackAllowed(): Boolean = true

    /**
     * Reads the current value at call time, so it returns null until the flow is loaded;
     * getScreenData then returns null too.
     */
    override fun getTestaniaFlow(): TestaniaFlow? = viewModel.onBoardingFlowState.value
    override fun getScreenData(): ScreenData? {
        return getTestaniaFlow()?.getScreenByType(OnBoardingScreen.UNLOCK_53)
    }
    override fun getUserProperties(): Map<String, Any?> {
        // Falls back to an empty map when no user is loaded.
        return viewModel.currentUser.value?.appsFlyerParams ?: emptyMap()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            backButton.visibility = View.GONE
        }
        val owner = viewLifecycleOwner
        // Values are collected only while the view is at least STARTED, and collection of the
        // upstream flow restarts whenever the view returns to STARTED.
        val isUserPaidFlow = viewModel.isUserPaidFlow
            .flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)

        // Leaves the screen as soon as the user turns out to be paid
        owner.lifecycleScope.launch {
            isUserPaidFlow.collect {
                // Throws cancellation if the view's scope ended after the value arrived, so
                // navigation is never attempted for a destroyed view.
                currentCoroutineContext().ensureActive()
                if (it) findNavController().popBackStack()
            }
        }
    }

    override fun onPurchaseSuccess(purchase: Purchase) {
        super.onPurchaseSuccess(purchase)
    }

    override fun closeScreen() {
        findNavController().popBackStack()
    }
}
