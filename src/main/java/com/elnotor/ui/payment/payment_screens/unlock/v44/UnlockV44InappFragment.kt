/*
 * Shows the v44 unlock screen inside the main app instead of during onboarding. It takes its flow
 * and user properties from mainViewModel and finds its screen by the UNLOCK_44 type. Back is
 * allowed, the close button is hidden and the product views keep their default colours. While the
 * view is started it watches the paid state and leaves the screen whenever a true value arrives.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v44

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
import com.elnotor.ui.payment.payment_screens.views.ProductViewV44
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase

@AndroidEntryPoint
class UnlockV44InappFragment : Hilt_UnlockV44InappFragment() {

    override fun isSkipHidden(): Boolean = true
    override fun isBackAllowed(): Boolean = true
    /**
     * The screen is found by its fixed type, not by a position in the flow.
     */
    override fun getScreenData(): ScreenData? = getTestaniaFlow()?.getScreenByType(OnBoardingScreen.UNLOCK_44)
    override fun getTestaniaFlow(): TestaniaFlow? = mainViewModel.onBoardingFlowState.value
    /**
     * With no current user, an empty map is reported.
     */
    override fun getUserProperties(): Map<String, Any?> = mainViewModel.currentUser.value?.appsFlyerParams ?: emptyMap()

    override fun bindProductViews(views: ArrayList<ProductViewV44>) = Unit  // Keep default color

    override fun onPurchaseSuccess(purchase: Purchase) {
        super.onPurchaseSuccess(purchase)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close button is hidden in every case here, whatever the screen data says.
        binding.closeButton.visibility = View.GONE

        val owner = viewLifecycleOwner
        // Collection runs only while the view lifecycle is at least STARTED and restarts each time
        // it returns to STARTED.
        val isUserPaid = mainViewModel.isUserPaidFlow.flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
        owner.lifecycleScope.launch {
            isUserPaid.collect {
                // Throws if the collector has been cancelled, so a late value cannot trigger
                // navigation.
                currentCoroutineContext().ensureActive()
                // Each true emission pops this screen off the back stack.
                if (it) {
                    findNavController().popBackStack()
                }
            }
        }
    }

}
