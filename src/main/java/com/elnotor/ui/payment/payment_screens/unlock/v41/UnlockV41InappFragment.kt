/*
 * Shows an unlock paywall outside onboarding, taking its screen data from the onboarding flow
 * state in the activity-scoped main view model. Skip is hidden, back is allowed, closing pops the
 * back stack, and no repaint is applied. Once the view exists, it watches whether the user has
 * paid and leaves the screen as soon as that becomes true.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v41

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
import com.elnotor.ui.payment.payment_screens.views.ProductViewV41
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase

@AndroidEntryPoint
class UnlockV41InappFragment : Hilt_UnlockV41InappFragment() {
    /**
     * Scoped to the activity, so the paid status and flow state are shared with the hosting
     * activity instead of being held by this fragment alone.
     */
    private val mainViewModelLazy: MainViewModel by activityViewModels()

    /**
     * Null until the onboarding flow state holds a value, and the screen data is null with it.
     */
    override fun getTestaniaFlow(): TestaniaFlow? = mainViewModelLazy.onBoardingFlowState.value
    override fun getScreenData(): ScreenData? = getTestaniaFlow()?.getScreen(OnBoardingScreen.UNLOCK_41)
    override fun isSkipHidden() = true

    override fun isBackAllowed(): Boolean = true
    /**
     * An unknown current user gives an empty property map rather than null.
     */
    override fun getUserProperties(): Map<String, Any?> = mainViewModelLazy.currentUser.value?.analyticsParams ?: emptyMap()

    override fun closeScreen() {
        findNavController().popBackStack()
    }

    override fun onPurchaseCompleted(purchase: Purchase) {
        super.onPurchaseCompleted(purchase)
    }

    override fun repaint(views: ArrayList<ProductViewV41>) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val owner = viewLifecycleOwner
        // Collection stops when the view drops below STARTED and restarts when it is started
        // again, so the screen is never popped while stopped.
        val isUserPaidFlow = mainViewModelLazy.isUserPaidFlow
            .flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
        // Uses the view lifecycle scope, so collection ends when the view is destroyed even if the
        // fragment instance lives on.
        owner.lifecycleScope.launch {
            isUserPaidFlow.collect { isUserPaid ->
                currentCoroutineContext().ensureActive()
                // Every true value pops the screen; false values do nothing.
                if (isUserPaid) {
                    findNavController().popBackStack()
                }
            }
        }
    }
}
