/*
 * Unlock v45 paywall driven by the main view model, with skip hidden and back navigation allowed.
 * It looks up the UNLOCK_45 screen in the current onboarding flow and reports the current user's
 * appsFlyer params. It pops itself as soon as the paid-user flow emits true. Product cards are
 * left unstyled.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v45

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.elnotor.domain.testania.OnBoardingScreen
import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.ui.main.MainViewModel
import com.elnotor.ui.payment.payment_screens.views.ProductViewV45
import dagger.hilt.android.AndroidEntryPoint
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import com.elnotor.util.extention.launchAndCollect

@AndroidEntryPoint
class UnlockV45InappFragment : Hilt_UnlockV45InappFragment() {
    override fun isSkipHidden(): Boolean = true

    override fun isBackAllowed(): Boolean = true

    /**
     * Null when the flow state is empty or has no UNLOCK_45 screen, in which case the base keeps
     * the close button hidden.
     */
    override fun getScreenData(): ScreenData? = getTestaniaFlow()?.getScreenByType(OnBoardingScreen.UNLOCK_45)

    override fun getTestaniaFlow(): TestaniaFlow? = mainViewModel.onBoardingFlowState.value

    override fun applyProductViews(views: ArrayList<ProductViewV45>) {
        /* do nothing */
    }

    /**
     * Falls back to an empty map when there is no current user.
     */
    override fun getUserProperties(): Map<String, Any?> = mainViewModel.currentUser.value?.appsFlyerParams.orEmpty()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is bound to the view lifecycle, so it stops when the view is destroyed.
        mainViewModel.isUserPaidFlow.launchAndCollect(viewLifecycleOwner) {
            if (it) findNavController().popBackStack()
        }
    }


    override fun onPurchaseCompleted(purchase: Purchase) {
        // Unlike the onboarding variants, this does not open a next screen; the screen leaves only
        // through closeScreen or the paid-user collector above.
        super.onPurchaseCompleted(purchase)
    }

    override fun closeScreen() {
        findNavController().popBackStack()
    }
}
