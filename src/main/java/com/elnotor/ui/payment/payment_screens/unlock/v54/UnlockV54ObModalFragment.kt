/*
 * Shows the V54 unlock paywall as a modal whose screen data arrives serialized in its arguments
 * rather than being looked up by index. setupViews repaints only the continue button. It uses the
 * screen's colour scheme when that scheme is complete, and otherwise a lazily built default. A
 * purchase advances the onboarding flow. Closing just pops the back stack, without recording a
 * skip.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v54

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.ui.payment.payment_screens.base.ProductsAvailabilityRequire
import com.elnotor.ui.payment.payment_screens.views.ProductViewV54
import com.elnotor.util.RepaintUtils
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase

@AndroidEntryPoint
class UnlockV54ObModalFragment : Hilt_UnlockV54ObModalFragment(), ProductsAvailabilityRequire {

    /**
     * Built on first use from two resource colours. It needs an attached context, so it must not
     * be touched before the fragment is attached.
     */
    private val defaultColorSchemeLazy by lazy {
        ColorScheme(
            ContextCompat.getColor(requireContext(), R.color.ukraine_yellow),
            ContextCompat.getColor(requireContext(), R.color.gray_900),
        )
    }

    override fun isSkipHidden() = false
    override fun isBackAllowed() = false

    override fun getTestaniaFlow(): TestaniaFlow? {
        return onBoardingViewModel.testaniaFlow
    }

    override fun getScreenData(): ScreenData {
        // Throws if the fragment has no arguments or the serialized entry is missing.
        return requireArguments().getSerializable("arg_ob_screen_data") as ScreenData
    }

    override fun setupViews(views: ArrayList<ProductViewV54>) {
        val screenData = getScreenData()
        val colorScheme = screenData.screenConfig?.colorScheme
        // A missing scheme and an incomplete one both fall back to the default.
        val colorObject = if (colorScheme != null && colorScheme.isComplete()) {
            colorScheme
        } else {
            defaultColorSchemeLazy
        }
        RepaintUtils.applyColorScheme(viewBinding.btnContinue, colorObject)
    }

    override fun getUserProperties(): Map<String, Any?> {
        return userDataViewModel.userState.value.analyticsParams
    }

    override fun onPurchaseCompleted(purchase: Purchase) {
        super.onPurchaseCompleted(purchase)
        userDataViewModel.openNextScreen()
    }

    override fun closeScreen() {
        findNavController().popBackStack()
    }
}
