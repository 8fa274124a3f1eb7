/*
 * Paywall fragment shown outside onboarding. It reads its flow, screen data and user properties
 * from the shared main view model, and closing it pops the back stack. Both the skip control and
 * the back button are hidden. While the view is at least started, it watches the paid-user flow
 * and dismisses itself once that flow emits true.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v55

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
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase

@AndroidEntryPoint
class UnlockV55InappFragment : Hilt_UnlockV55InappFragment() {

    override fun isSkipHidden(): Boolean = true

    override fun isBackAllowed(): Boolean = true

    override fun onPurchaseCompleted(purchase: Purchase) {
        super.onPurchaseCompleted(purchase)
    }

    override fun closeScreen() {
        findNavController().popBackStack()
    }

    override fun getScreenData(): ScreenData? {
        // This is null until the flow state holds a value, and the screen is looked up by type
        // rather than by position.
        return getTestaniaFlow()?.getScreenByType(OnBoardingScreen.UNLOCK_55)
    }

    override fun getTestaniaFlow(): TestaniaFlow? {
        return mainViewModel.onBoardingFlowState.value
    }

    override fun getUserProperties(): Map<String, Any?> {
        // This falls back to an empty map while no current user is loaded.
        return mainViewModel.currentUser.value?.appsFlyerParams ?: emptyMap()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.visibility = View.GONE

        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // flowWithLifecycle stops collecting below STARTED and resumes on return, so the pop
            // only runs while the view is visible.
            mainViewModel.isUserPaidFlow.flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED).collect {
                ensureActive()
                if (it) findNavController().popBackStack()
            }
        }
    }
}
