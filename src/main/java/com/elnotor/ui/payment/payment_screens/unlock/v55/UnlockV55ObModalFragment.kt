/*
 * Modal variant of the onboarding paywall that receives its screen data as a serialized argument
 * instead of a flow index. A purchase advances onboarding, while closing only pops this modal
 * without advancing.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v55

import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.ui.payment.payment_screens.base.ProductsAvailabilityRequire
import dagger.hilt.android.AndroidEntryPoint
import androidx.navigation.fragment.findNavController
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase

@AndroidEntryPoint
class UnlockV55ObModalFragment : Hilt_UnlockV55ObModalFragment(), ProductsAvailabilityRequire {
    override fun isSkipHidden(): Boolean = false
    override fun isBackAllowed(): Boolean = false

    override fun onPurchaseCompleted(purchase: Purchase) {
        super.onPurchaseCompleted(purchase)
        userDataViewModel.openNextScreen()
    }

    override fun closeScreen() {
        findNavController().popBackStack()
    }

    override fun getScreenData(): ScreenData {
        // requireArguments throws when no arguments were set, and the non-null cast throws when
        // the key is absent or holds another type.
        return requireArguments().getSerializable("arg_ob_screen_data") as ScreenData
    }

    override fun getTestaniaFlow(): TestaniaFlow {
        return onBoardingViewModel.testaniaFlow
    }

    override fun getUserProperties(): Map<String, Any?> {
        return userDataViewModel.userState.value.analyticsParams
    }
}
