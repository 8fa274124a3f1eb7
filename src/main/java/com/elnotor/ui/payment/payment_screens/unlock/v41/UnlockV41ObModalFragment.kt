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
import tech.torravel.fitapps_core_android.extention.colorOf

@AndroidEntryPoint
class UnlockV41ObModalFragment : Hilt_UnlockV41ObModalFragment(), ProductsAvailabilityRequire {

    /**
     * Lazy, so the colours are resolved on first repaint, not at construction.
     */
    private val defaultColorScheme by lazy {
        ColorScheme(
            backgroundColor = colorOf(R.color.ukraine_yellow, this),
            onAccentColor = colorOf(R.color.gray_900, this),
        )
    }

    /**
     * Supplied through fragment arguments. A missing bundle or entry throws instead of yielding
     * null.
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

    /**
     * Only the continue button is repainted, and product views are left as laid out, unlike
     * UnlockV41ObFragment.
     */
    override fun repaint(views: ArrayList<ProductViewV41>) {
        val screenData = screenData
        // Falls back to the default scheme when the screen config has no complete one
        val colorScheme = screenData.screenConfig?.colorScheme
            ?.takeIf { it.isComplete }
            ?: defaultColorScheme
        RepaintUtils.repaintButton(binding.btnContinue, colorScheme)
    }

    /**
     * The base handling runs first, then user data is reloaded.
     */
    override fun onPurchaseCompleted(purchase: Purchase) {
        super.onPurchaseCompleted(purchase)
        userDataViewModel.refreshUserData()
    }

}
