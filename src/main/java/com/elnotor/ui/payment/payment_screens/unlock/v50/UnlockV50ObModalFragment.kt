/*
 * Shows the modal variant of the onboarding paywall. Its screen data arrives whole as a serialized
 * argument instead of as an index into the flow. Closing only pops this modal off the back stack,
 * while a purchase advances the flow. The continue button is always repainted, with a built-in
 * scheme used whenever the passed data lacks a complete one.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v50

import androidx.navigation.fragment.findNavController
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.ui.payment.payment_screens.base.ProductsAvailabilityRequire
import com.elnotor.ui.payment.payment_screens.views.ProductViewV50
import com.elnotor.util.RepaintUtils
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_core_android.extention.fragmentColor

@AndroidEntryPoint
class UnlockV50ObModalFragment : Hilt_UnlockV50ObModalFragment(), ProductsAvailabilityRequire {
    /**
     * Fallback scheme made from two resource colors, built on first use.
     */
    private val defaultColorScheme: ColorScheme by lazy {
        ColorScheme(
            fragmentColor(R.color.ukraine_yellow, this),
            fragmentColor(R.color.gray_900, this)
        )
    }

    override fun isSkipHidden(): Boolean {
        return false
    }

    override fun isBackAllowed(): Boolean {
        return false
    }

    override fun getScreenData(): ScreenData {
        // Throws when there are no arguments, and the cast throws when the key is missing or holds
        // another type; the bundle is deserialized again on every call.
        return requireArguments().getSerializable("arg_ob_screen_data") as ScreenData
    }

    override fun getTestaniaFlow(): TestaniaFlow? {
        return onBoardingViewModel.testaniaFlow
    }

    override fun onPurchaseCompleted(purchase: Purchase) {
        super.onPurchaseCompleted(purchase)
        userDataViewModel.openNextScreen()
    }

    override fun closeScreen() {
        // Records no skip and does not advance the flow, unlike the non-modal screen.
        findNavController().popBackStack()
    }

    override fun onProductViewsBound(views: ArrayList<ProductViewV50>) {
        val colorScheme = getScreenData().screenConfig?.colorScheme
        // For example, data whose scheme is present but not complete still gets
        // defaultColorScheme. Product views are left untouched in either case.
        RepaintUtils.applyScheme(
            binding.continueButton,
            if (colorScheme == null || !colorScheme.isComplete()) defaultColorScheme else colorScheme
        )
    }

    override fun getUserProperties(): Map<String, Any?> {
        return userDataViewModel.userState.value.analyticsParams
    }
}
