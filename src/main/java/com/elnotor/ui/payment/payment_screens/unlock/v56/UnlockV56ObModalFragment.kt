/*
 * Shows an onboarding paywall modal. Its screen data comes from the fragment arguments and its
 * flow from the onboarding view model. After the inherited purchase handling runs, it advances the
 * onboarding. Once the product views are ready, it repaints the continue button with the
 * configured color scheme or a default one. Closing pops the navigation back stack.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v56

import androidx.navigation.fragment.findNavController
import com.elnotor.ui.payment.payment_screens.views.ProductViewV56
import com.elnotor.databinding.FragmentBaseUnlockBinding
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.ui.payment.payment_screens.base.ProductsAvailabilityRequire
import com.elnotor.util.RepaintUtils
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_core_android.extention.getColor

@AndroidEntryPoint
class UnlockV56ObModalFragment : Hilt_UnlockV56ObModalFragment(), ProductsAvailabilityRequire {

    // The modal shows neither the close button nor, through isBackAllowed, the restore button.
    override fun isSkipHidden() = true
    override fun isBackAllowed() = false
    /**
     * Throws if the fragment has no arguments or nothing under this key, because the result is
     * cast to a non-null ScreenData.
     */
    override fun getScreenData(): ScreenData = requireArguments().getSerializable("arg_ob_screen_data") as ScreenData

    override fun getTestaniaFlow(): TestaniaFlow = onBoardingViewModel.testaniaFlow

    /**
     * Created on first use and reused for every later fallback.
     */
    private val defaultColorScheme by lazy {
        ColorScheme(
            getColor(R.color.ukraine_yellow),
            getColor(R.color.gray_900)
        )
    }

    /**
     * The onboarding moves on only after the base purchase handling has run.
     */
    override fun onPurchaseCompleted(purchase: Purchase) {
        super.onPurchaseCompleted(purchase)

        userDataViewModel.openNextScreen()
    }

    override fun onProductViewsReady(views: ArrayList<ProductViewV56>) {

        // Fall back to the default scheme when the configured one is missing or incomplete
        val colorScheme = getScreenData().screenConfig?.colorScheme?.let { scheme ->
            if (!scheme.isComplete()) return@let null
            scheme
        } ?: defaultColorScheme

        with(binding) {
            RepaintUtils.repaint(continueButton, colorScheme)
        }
    }

    override fun getUserProperties(): Map<String, Any?> {
        // Reads the user state's current value on each call, so the map reflects the state at that
        // moment.
        return userDataViewModel.userState.value.analyticsParams
    }

    override fun closeScreen() {
        // Pops the top destination of this fragment's navigation controller.
        findNavController().popBackStack()
    }
}
