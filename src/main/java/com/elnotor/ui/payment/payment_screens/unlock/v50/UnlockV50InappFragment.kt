/*
 * Concrete in-app variant of the v50 unlock paywall, with its screen data and user properties
 * taken from the shared MainViewModel's onboarding flow and current user. Its close button is
 * always hidden, because isSkipHidden returns true. While the view is at least STARTED, it watches
 * the paid-user flag and pops itself off the back stack once the user is paid; closing does the
 * same.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v50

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
import com.elnotor.ui.payment.payment_screens.views.ProductViewV50
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase

@AndroidEntryPoint
class UnlockV50InappFragment : Hilt_UnlockV50InappFragment() {

    override fun isSkipHidden() = true
    override fun isBackAllowed() = true
    /**
     * Falls back to an empty map when there is no current user or it has no parameters.
     */
    override fun getUserProperties(): Map<String, Any?> = mainViewModel.currentUser.value?.appsFlyerParams ?: emptyMap()
    override fun getScreenData(): ScreenData? = getTestaniaFlow()?.getScreenData(OnBoardingScreen.UNLOCK_50)
    override fun getTestaniaFlow(): TestaniaFlow? = mainViewModel.onBoardingFlowState.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val owner = viewLifecycleOwner
        // flowWithLifecycle stops collection below STARTED and restarts it on return, so the flag
        // is only acted on while the screen is visible.
        val flow = mainViewModel.isUserPaidFlow.flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
        owner.lifecycleScope.launch {
            flow.collect { isPaidFlow ->
                currentCoroutineContext().ensureActive()
                if (isPaidFlow) {
                    // Leaves the paywall as soon as the user becomes paid, whether that happens
                    // through a purchase here or elsewhere.
                    findNavController().popBackStack()
                }
            }
        }
    }

    override fun onPurchaseCompleted(purchase: Purchase) {
        super.onPurchaseCompleted(purchase)
    }

    override fun closeScreen() {
        findNavController().popBackStack()
    }

    /**
     * This variant needs no extra setup of the product cards.
     */
    override fun onProductViewsBound(views: ArrayList<ProductViewV50>) {
    }
}
