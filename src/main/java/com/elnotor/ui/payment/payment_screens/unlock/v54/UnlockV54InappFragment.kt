/*
 * Runs the V54 unlock paywall from state held in the activity-scoped MainViewModel. That view
 * model supplies the user properties, the onboarding flow and this screen's entry in it. After
 * setup the back button is hidden, and a lifecycle-bound collector closes the screen once the user
 * is reported as paid. A completed purchase moves on through userDataViewModel. Closing the screen
 * only pops the back stack.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v54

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
import com.elnotor.ui.payment.payment_screens.views.ProductViewV54
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase

@AndroidEntryPoint
class UnlockV54InappFragment : Hilt_UnlockV54InappFragment() {

    override fun isSkipHidden() = true
    override fun isBackAllowed() = true

    /**
     * Scoped to the hosting activity, so this fragment shares its user and flow state with other
     * screens in that activity.
     */
    private val mainViewModelLazy by activityViewModels<MainViewModel>()

    /**
     * No per-view setup here; product views keep their default styling.
     */
    override fun setupViews(views: ArrayList<ProductViewV54>) {}

    override fun getUserProperties(): Map<String, Any?> {
        // Reads only the current snapshot. A null user gives an empty map.
        val user = mainViewModelLazy.currentUser.value
        return user?.appsFlyerParams ?: emptyMap()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with (viewBinding) {
            btnBack.isVisible = false
        }

        // Close the screen as soon as the flow reports true while the view is at least started
        val owner = viewLifecycleOwner
        val userPaid = mainViewModelLazy.isUserPaidFlow.flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
        owner.lifecycleScope.launch {
            userPaid.collect { paid ->
                ensureActive()
                // False emissions are ignored; the screen stays open until a true arrives.
                if (paid) findNavController().popBackStack()
            }
        }
    }

    override fun onPurchaseCompleted(purchase: Purchase) {
        super.onPurchaseCompleted(purchase)
        userDataViewModel.openNextScreen()
    }

    override fun closeScreen() {
        findNavController().popBackStack()
    }

    override fun getScreenData(): ScreenData? {
        // Null when the onboarding flow state has no value yet.
        return getTestaniaFlow()?.getScreen(OnBoardingScreen.UNLOCK_54)
    }

    override fun getTestaniaFlow(): TestaniaFlow? {
        return mainViewModelLazy.onBoardingFlowState.value
    }
}
