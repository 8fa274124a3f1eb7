/*
 * Shows the modal onboarding paywall, whose screen data is passed in serialized form in its
 * arguments. A successful purchase advances onboarding, while closing only pops this modal off the
 * back stack.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v53

import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.ui.payment.payment_screens.base.ProductsAvailabilityRequire
import dagger.hilt.android.AndroidEntryPoint
import androidx.navigation.fragment.findNavController
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase

@AndroidEntryPoint
class UnlockV53ObModalFragment : Hilt_UnlockV53ObModalFragment(), ProductsAvailabilityRequire {

    override fun isSkipHidden(): Boolean = false

    override fun isBackAllowed(): Boolean = false

    override fun getTestaniaFlow(): TestaniaFlow? {
        return onBoardingViewModel.testaniaFlow
    }

    override fun getScreenData(): ScreenData? {
        // Throws if the fragment has no arguments or the key is absent, so this never actually
        // returns null.
        return requireArguments().getSerializable("arg_ob_screen_data") as ScreenData
    }

    override fun getUserProperties(): Map<String, Any?> {
        return userDataViewModel.userState.value.analyticsParams
    }

    override fun onPurchaseSuccess(purchase: Purchase) {
        super.onPurchaseSuccess(purchase)
        // Advancing happens only after the base purchase handling has run.
        userDataViewModel.openNextScreen()
    }

    override fun closeScreen() {
        findNavController().popBackStack()
    }
}
