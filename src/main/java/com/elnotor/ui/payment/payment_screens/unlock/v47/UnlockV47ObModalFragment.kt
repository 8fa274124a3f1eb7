/*
 * Modal paywall that is given its ScreenData in its arguments instead of looking it up in the
 * flow. Closing only pops the modal, while a purchase advances the onboarding to its next screen.
 * The continue button is repainted with the screen's color scheme or a built-in default.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v47

import androidx.navigation.fragment.findNavController
import com.elnotor.ui.payment.payment_screens.views.ProductViewV47
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.ui.payment.payment_screens.base.ProductsAvailabilityRequire
import com.elnotor.util.RepaintUtils
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_core_android.extention.resolveColor

@AndroidEntryPoint
class UnlockV47ObModalFragment : Hilt_UnlockV47ObModalFragment(), ProductsAvailabilityRequire {
    /**
     * Fallback scheme with a ukraine_yellow accent and a gray_900 on-accent color, resolved on
     * first use.
     */
    private val defaultColorScheme by lazy {
        ColorScheme(
            accentColor = resolveColor(R.color.ukraine_yellow, this),
            onAccentColor = resolveColor(R.color.gray_900, this)
        )
    }

    override fun isSkipHidden() = false

    override fun isBackAllowed() = false

    override fun onPurchaseCompleted(purchase: Purchase) {
        super.onPurchaseCompleted(purchase)
        userDataViewModel.openNextScreen()
    }

    override fun closeScreen() {
        findNavController().popBackStack()
    }

    /**
     * Throws when arguments are absent or the entry is missing or not a ScreenData, so the modal
     * must be opened with it.
     */
    override fun getScreenData() = requireArguments().getSerializable("arg_ob_screen_data") as ScreenData

    override fun getTestaniaFlow(): TestaniaFlow = onBoardingViewModel.testaniaFlow

    override fun onProductViewsReady(views: ArrayList<ProductViewV47>) {
        val screenData = getScreenData()
        // The configured scheme is used only when complete. A missing or incomplete scheme falls
        // back to the default, so an incomplete config still yields a yellow button.
        val colorScheme = screenData.screenConfig?.colorScheme?.takeIf { it.isComplete() } ?: defaultColorScheme
        RepaintUtils.repaintButton(binding.continueButton, colorScheme)
    }

    override fun getUserProperties() = userDataViewModel.userState.value.analyticsParams
}
