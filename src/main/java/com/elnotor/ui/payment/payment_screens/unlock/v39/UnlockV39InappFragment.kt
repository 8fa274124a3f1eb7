/*
 * The v39 unlock paywall opened from inside the app rather than from onboarding. It hides skip but
 * allows back, and it takes screen data from its arguments or else from the main view model's
 * onboarding flow. Closing pops the navigation back stack, and the screen also pops itself once
 * the user is reported as paid.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v39

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.elnotor.domain.testania.OnBoardingScreen
import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.ui.main.MainViewModel
import com.elnotor.ui.payment.payment_screens.views.ProductViewV39
import com.elnotor.util.extention.launchAndCollect
import dagger.hilt.android.AndroidEntryPoint
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase

@AndroidEntryPoint
class UnlockV39InappFragment : Hilt_UnlockV39InappFragment() {

    private val skipHidden = true
    private val backAllowed = true

    override fun isSkipHidden(): Boolean {
        return skipHidden
    }

    override fun isBackAllowed(): Boolean {
        return backAllowed
    }

    override fun getScreenData(): ScreenData? {
        // Screen data passed in the arguments wins; if it is missing or not a ScreenData, the
        // flow's UNLOCK_39 screen is used. requireArguments throws when the fragment has no
        // arguments bundle.
        val arg = requireArguments().getSerializable("arg_ob_screen_data") as? ScreenData
        if (arg != null) {
            return arg
        }
        return getTestaniaFlow()?.getScreenByType(OnBoardingScreen.UNLOCK_39)
    }

    override fun getTestaniaFlow(): TestaniaFlow? {
        // When this value is null, getScreenData returns null through its safe call.
        return mainViewModel.onBoardingFlowState.value
    }

    override fun onProductViewsUpdated(views: ArrayList<ProductViewV39>) {
    }

    override fun closeScreen() {
        findNavController().popBackStack()
    }

    override fun getUserProperties(): Map<String, Any?> {
        val user = mainViewModel.currentUser.value
        // An empty map is returned when there is no current user or it has no appsFlyerParams.
        return user?.appsFlyerParams ?: emptyMap()
    }

    override fun onPurchaseCompleted(purchase: Purchase) {
        super.onPurchaseCompleted(purchase)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collects only while the view lifecycle is at least STARTED, and leaves the screen as
        // soon as a true value arrives.
        mainViewModel.isUserPaidFlow.launchAndCollect(
            viewLifecycleOwner,
            Lifecycle.State.STARTED
        ) { isPaid ->
            if (isPaid) findNavController().popBackStack()
        }
    }
}
