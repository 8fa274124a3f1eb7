/*
 * Shows the v46 unlock paywall outside onboarding, with its data and user taken from the shared
 * MainViewModel. The close button is hidden, back navigation is allowed and button recoloring is
 * disabled. Once the view exists, it watches the paid-user flag and pops this screen off the back
 * stack as soon as the user counts as paid.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v46

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.elnotor.domain.testania.OnBoardingScreen
import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.ui.main.MainViewModel
import com.elnotor.ui.payment.payment_screens.views.ProductViewV46
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase

@AndroidEntryPoint
class UnlockV46InappFragment : Hilt_UnlockV46InappFragment() {

    /**
     * Adds nothing to the base purchase handling; this screen leaves through the paid-user
     * collector in onViewCreated.
     */
    override fun onPurchaseSuccess(purchase: Purchase) {
        super.onPurchaseSuccess(purchase)

    }

    override fun isSkipHidden(): Boolean = true
    override fun isBackAllowed(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The close button stays hidden regardless of screen data.
        binding.closeButton.isVisible = false
        val owner = viewLifecycleOwner
        // Tied to the view lifecycle and active only while STARTED, so popBackStack is never
        // attempted while the view is stopped or destroyed.
        val isUserPaidFlow = mainViewModel.isUserPaidFlow
            .flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
        owner.lifecycleScope.launch {
            isUserPaidFlow.collect { isPaidUser ->
                currentCoroutineContext().ensureActive()
                if (isPaidUser) findNavController().popBackStack()
            }
        }
    }

    override fun updateButtonColors(views: ArrayList<ProductViewV46>) {
        // Do nothing
    }

    /**
     * Falls back to an empty map when no current user is loaded yet.
     */
    override fun getUserProperties(): Map<String, Any?> = mainViewModel.currentUser.value?.appsFlyerParams ?: emptyMap()

    override fun getTestaniaFlow(): TestaniaFlow? = mainViewModel.onBoardingFlowState.value

    /**
     * Found by fixed screen type rather than position, and null while the onboarding flow state is
     * null.
     */
    override fun getScreenData(): ScreenData? = getTestaniaFlow()?.getScreenByType(OnBoardingScreen.UNLOCK_46)
}
