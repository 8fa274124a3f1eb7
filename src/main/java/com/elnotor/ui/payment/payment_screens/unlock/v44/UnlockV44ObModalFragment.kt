package com.elnotor.ui.payment.payment_screens.unlock.v44

import androidx.navigation.fragment.findNavController
import com.elnotor.domain.model.user.MutableUser
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.ui.payment.payment_screens.base.ProductsAvailabilityRequire
import com.elnotor.ui.payment.payment_screens.unlock.v45.BaseUnlockV45Fragment
import com.elnotor.ui.payment.payment_screens.views.ProductViewV45
import com.elnotor.util.RepaintUtils
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_core_android.extention.resolveColor

@AndroidEntryPoint
class UnlockV44ObModalFragment : Hilt_UnlockV44ObModalFragment(), ProductsAvailabilityRequire {

    /**
     * Built lazily, so the two colors are resolved only the first time a fallback scheme is
     * needed.
     */
    private val defaultColorScheme by lazy {
        ColorScheme(resolveColor(R.color.ukraine_yellow, this), resolveColor(R.color.gray_900, this))
    }

    override val skipEnabled: Boolean
        get() = false

    override val backEnabled: Boolean
        get() = false

    /**
     * Requires the "arg_ob_screen_data" argument; if arguments or the key are missing, the cast
     * throws.
     */
    override val screenData: ScreenData
        get() = requireArguments().getSerializable("arg_ob_screen_data") as ScreenData

    override val flow: TestaniaFlow
        get() = flowViewModel.getFlow()

    /**
     * Throws if the current user value is not a MutableUser, null included.
     */
    override val extraParams: Map<String, Any>
        get() = (userDataViewModel.userFlow.value as MutableUser).analyticsParams

    override fun applyProductViews(views: ArrayList<ProductViewV45>) {
        val data = screenData
        // Fall back to the default scheme when the configured one is missing or incomplete
        val colorScheme = data.screenConfig?.colorScheme.takeIf { it?.isComplete() == true } ?: defaultColorScheme
        // Only the continue button is repainted here; product views keep their own colors.
        RepaintUtils.applyColorScheme(binding.btnContinue, colorScheme)
    }

    override fun onPurchaseCompleted(purchase: Purchase) {
        super.onPurchaseCompleted(purchase)
        // Runs after the base purchase handling has completed.
        userDataViewModel.onPurchaseFinished()
    }

    override fun closeScreen() {
        findNavController().popBackStack()
    }
}
