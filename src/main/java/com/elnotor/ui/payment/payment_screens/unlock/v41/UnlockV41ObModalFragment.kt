/*
 * Shows a modal onboarding unlock paywall whose screen data arrives as a serializable argument.
 * Skip stays visible and back is blocked. Closing pops the back stack, while a completed purchase
 * runs the base handling and then moves the onboarding flow forward. Repaint tints only the
 * continue button, using the screen's complete color scheme or a default one.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v41

import androidx.navigation.fragment.findNavController
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.domain.testania.ScreenData
import com.elnotor.ui.payment.payment_screens.base.ProductsAvailabilityRequire
import com.elnotor.ui.payment.payment_screens.views.ProductViewV41
import com.elnotor.util.RepaintUtils
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_core_android.extention.resolveColor

@AndroidEntryPoint
class UnlockV41ObModalFragment : Hilt_UnlockV41ObModalFragment(), ProductsAvailabilityRequire {

    /**
     * Created on first use and reused for later repaints.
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

    override fun repaint(views: ArrayList<ProductViewV41>) {
        val screenData = getScreenData()
        // Falls back to the default scheme when the screen config has no complete one
        val colorScheme = screenData.screenConfig?.colorScheme
            ?.takeIf { it.isComplete() }
            ?: defaultColorScheme
        // The product views passed in are left as they are.
        RepaintUtils.repaintButton(binding.continueButton, colorScheme)
    }

    override fun onPurchaseCompleted(purchase: Purchase) {
        super.onPurchaseCompleted(purchase)
        userDataViewModel.openNextScreen()
    }

}
