package com.elnotor.ui.payment.payment_screens.unlock.v56

import androidx.navigation.fragment.findNavController
import com.elnotor.databinding.FragmentBaseUnlockBinding
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.ui.payment.payment_screens.base.PaymentFragment
import com.elnotor.ui.payment.payment_screens.base.ProductsAvailabilityRequire
import com.elnotor.util.RepaintUtils
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_billing.ui.PaymentHelper
import tech.torravel.fitapps_core_android.extention.getColor

@AndroidEntryPoint
class UnlockV56ObModalFragment : Hilt_UnlockV56ObModalFragment(), ProductsAvailabilityRequire {

    override val isCloseButtonVisible = false
    override val isRestoreButtonVisible = false
    /**
     * Read from the fragment arguments on every access; throws if arguments are absent or the
     * value under this key isn't a ScreenData.
     */
    override val screenData: ScreenData
        get() = requireArguments().getSerializable("arg_ob_screen_data") as ScreenData

    override val testaniaFlow: TestaniaFlow
        get() = unlockViewModel.testaniaFlow

    /**
     * Lazy so the colors are resolved on first use, once the fragment has a context, rather than
     * at construction.
     */
    private val defaultColorScheme by lazy {
        ColorScheme(
            getColor(R.color.ukraine_yellow),
            getColor(R.color.gray_900)
        )
    }

    /**
     * User data is refreshed only after the base purchase handling has run.
     */
    override fun onPurchaseCompleted(purchase: Purchase) {
        super.onPurchaseCompleted(purchase)

        userDataViewModel.updateUserDataState()
    }

    override fun onProductViewsReady(views: ArrayList<ProductViewV56>) {

        // Fall back to the default scheme when the configured one is missing or incomplete
        val colorScheme = screenData.screenConfig?.colorScheme?.let { scheme ->
            if (!scheme.isComplete()) return@let null
            scheme
        } ?: defaultColorScheme

        // Assumes the binding is a FragmentBaseUnlockBinding; any other binding type makes this
        // cast throw.
        with(binding as FragmentBaseUnlockBinding) {
            RepaintUtils.repaint(btnContinue, colorScheme)
        }
    }

    override fun getUserAttributes(): Map<String, Any?> {
        return userDataViewModel.user.value.analyticsParams
    }

    override fun isAvailable(
        fragment: PaymentFragment,
        productRecords: List<PaywallProductRecord>,
        priceRecords: List<PaywallProductPriceRecord>,
        screenData: ScreenData
    ): Boolean {
        // Explicitly takes the interface default rather than an inherited implementation.
        return super<ProductsAvailabilityRequire>.isAvailable(
            fragment,
            productRecords,
            priceRecords,
            screenData
        )
    }

    override fun isAvailableFor(
        fragment: PaymentFragment,
        products: PaymentHelper.Products?,
        screenData: ScreenData
    ): Boolean {
        return super<ProductsAvailabilityRequire>.isAvailableFor(fragment, products, screenData)
    }

    override fun closeScreen() {
        findNavController().p()
    }
}
