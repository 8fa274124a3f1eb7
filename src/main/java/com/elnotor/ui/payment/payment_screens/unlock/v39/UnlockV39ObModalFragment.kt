/*
 * Shows a modal onboarding unlock paywall whose screen data arrives as a serializable argument.
 * Skip stays visible and back is blocked. Closing pops the back stack, while a completed purchase
 * runs the base handling and then moves the onboarding flow forward. When the product views
 * update, the continue button is tinted with the screen's complete color scheme, or with a default
 * one.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v39

import androidx.navigation.fragment.findNavController
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.domain.testania.ScreenData
import com.elnotor.ui.payment.payment_screens.base.ProductsAvailabilityRequire
import com.elnotor.ui.payment.payment_screens.views.ProductViewV39
import com.elnotor.util.RepaintUtils
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_core_android.extention.resolveColor

@AndroidEntryPoint
class UnlockV39ObModalFragment : Hilt_UnlockV39ObModalFragment(), ProductsAvailabilityRequire {
    /**
     * Built on first use and then reused, so its colors are resolved only once a repaint needs
     * them.
     */
    private val defaultColorScheme by lazy {
        ColorScheme(
            accentColor = resolveColor(R.color.ukraine_yellow, this),
            onAccentColor = resolveColor(R.color.gray_900, this),
        )
    }

    /**
     * Throws when there are no arguments, or when the key holds no ScreenData, because the cast
     * does not accept null.
     */
    override fun getScreenData(): ScreenData = requireArguments().getSerializable("arg_ob_screen_data") as ScreenData
    override fun getTestaniaFlow() = onBoardingViewModel.testaniaFlow
    override fun isSkipHidden() = false

    override fun isBackAllowed(): Boolean = false

    override fun getUserProperties(): Map<String, Any?> = userDataViewModel.userState.value.analyticsParams

    override fun closeScreen() {
        findNavController().popBackStack()
    }

    override fun onProductViewsUpdated(views: ArrayList<ProductViewV39>) {
        val screenData = getScreenData()
        // Falls back to the default scheme when the screen config has no complete one
        val colorScheme = screenData.screenConfig?.colorScheme
            ?.takeIf { it.isComplete() }
            ?: defaultColorScheme

        // Only the continue button is tinted; the product views passed in keep their look.
        RepaintUtils.repaintButton(binding.continueButton, colorScheme)
    }

    override fun onPurchaseCompleted(purchase: Purchase) {
        super.onPurchaseCompleted(purchase)
        userDataViewModel.openNextScreen()
    }
}
