package com.elnotor.ui.payment.payment_screens.unlock.v39

import androidx.navigation.fragment.findNavController
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.domain.testania.ScreenData
import com.elnotor.ui.payment.payment_screens.base.ProductsAvailabilityRequire
import com.elnotor.ui.payment.payment_screens.views.ProductView
import com.elnotor.util.RepaintUtils
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_core_android.extention.colorOf

@AndroidEntryPoint
class UnlockV39ObModalFragment : Hilt_UnlockV39ObModalFragment(), ProductsAvailabilityRequire {
    /**
     * Lazy, so the colours are resolved on first repaint rather than when the fragment is
     * constructed.
     */
    private val defaultColorScheme by lazy {
        ColorScheme(
            backgroundColor = colorOf(R.color.ukraine_yellow, this),
            onAccentColor = colorOf(R.color.gray_900, this),
        )
    }

    /**
     * Read from the fragment arguments. It throws if there are no arguments or the entry is
     * missing, because the cast target is non-null.
     */
    override val screenData: ScreenData
        @Suppress("DEPRECATION")
        get() = requireArguments().getSerializable("arg_ob_screen_data") as ScreenData
    override val flow get() = mainViewModel.onBoardingFlow
    override val isCloseButtonVisible = false

    override val isSkipEnabled: Boolean = false

    override val userFields: Map<String, Any?>
        get() = userDataViewModel.user.value.analyticsParams

    override fun navigateBack() {
        findNavController().popBackStack()
    }

    override fun onProductViewsUpdated(views: ArrayList<ProductView>) {
        // Kept in a local so the getter runs once per update.
        val screenData = screenData
        // Falls back to the default scheme when the screen config has no complete one
        val colorScheme = screenData.screenConfig?.colorScheme
            ?.takeIf { it.isComplete }
            ?: defaultColorScheme

        // Only the continue button is repainted, so product views keep their own colours.
        RepaintUtils.repaintButton(binding.btnContinue, colorScheme)
    }

    override fun onPurchaseCompleted(purchase: Purchase) {
        super.onPurchaseCompleted(purchase)
        userDataViewModel.refreshUserData()
    }
}
