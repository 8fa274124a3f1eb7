package com.elnotor.ui.payment.payment_screens.unlock.v47

import androidx.navigation.fragment.findNavController
import com.elnotor.databinding.FragmentBaseUnlockBinding
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.ui.payment.payment_screens.base.ProductsAvailabilityRequire
import com.elnotor.util.RepaintUtils
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_core_android.extention.colorOf

@AndroidEntryPoint
class UnlockV47ObModalFragment : Hilt_UnlockV47ObModalFragment(), ProductsAvailabilityRequire {
    /**
     * Lazy, so the colours are resolved on first use rather than when the fragment is constructed.
     */
    private val defaultColorScheme by lazy {
        ColorScheme(
            buttonColor = colorOf(R.color.ukraine_yellow, this),
            buttonTextColor = colorOf(R.color.gray_900, this)
        )
    }

    override val showsTestaniaFlow = false

    override val isCloseable = false

    override fun onPurchase(purchase: Purchase) {
        super.onPurchase(purchase)
        onBoardingViewModel().openNextScreen()
    }

    override fun onPaymentRetry() {
        // A retry closes this modal rather than advancing onboarding.
        findNavController().popBackStack()
    }

    /**
     * Throws if the arguments or the screen data entry are missing, or if the entry is not
     * ScreenData.
     */
    override fun getScreenData() = requireArguments().getSerializable("arg_ob_screen_data") as ScreenData

    override fun getTestaniaFlow(): TestaniaFlow = testaniaViewModel().currentFlow()

    override fun onProductViewsReady(views: ArrayList<*>) {
        val screenData = getScreenData()
        // Uses the default yellow scheme when the screen has no colour scheme or an incomplete
        // one.
        val colorScheme = screenData.screenConfig?.colorScheme?.takeIf { it.isComplete() } ?: defaultColorScheme
        val binding = viewBinding!! as FragmentBaseUnlockBinding
        RepaintUtils.repaintButton(binding.btnContinue, colorScheme)
    }

    override fun getUserExtras() = onBoardingViewModel().userState().value.analyticsParams
}
