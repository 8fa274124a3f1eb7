/*
 * Sets up an onboarding paywall shown as a modal. Its screen data comes from the fragment
 * arguments, and the flow and analytics values come from the onboarding and user-data view models.
 * When the product views are bound, it repaints the continue button. A completed purchase moves
 * the user to the next onboarding screen, while closing only pops the navigation back stack.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v44

import androidx.navigation.fragment.findNavController
import com.elnotor.domain.model.user.MutableUser
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.ui.payment.payment_screens.base.ProductsAvailabilityRequire
import com.elnotor.ui.payment.payment_screens.unlock.v45.BaseUnlockV45Fragment
import com.elnotor.ui.payment.payment_screens.views.ProductViewV44
import com.elnotor.util.RepaintUtils
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_core_android.extention.resolveColor

@AndroidEntryPoint
class UnlockV44ObModalFragment : Hilt_UnlockV44ObModalFragment(), ProductsAvailabilityRequire {

    /**
     * Resolved on first access, which happens when bindProductViews needs the fallback, not when
     * the fragment is constructed.
     */
    private val defaultColorScheme by lazy {
        ColorScheme(resolveColor(R.color.ukraine_yellow, this), resolveColor(R.color.gray_900, this))
    }

    override fun isSkipHidden(): Boolean = false

    override fun isBackAllowed(): Boolean = false

    /**
     * requireArguments throws if no arguments were set, and the non-null cast fails if the key is
     * absent.
     */
    override fun getScreenData(): ScreenData = requireArguments().getSerializable("arg_ob_screen_data") as ScreenData

    override fun getTestaniaFlow(): TestaniaFlow = onBoardingViewModel.testaniaFlow

    override fun getUserProperties(): Map<String, Any?> = userDataViewModel.userState.value.analyticsParams

    /**
     * The passed views are not touched; only the continue button is recolored.
     */
    override fun bindProductViews(views: ArrayList<ProductViewV44>) {
        val data = getScreenData()
        // Fall back to the default scheme when the configured one is missing or incomplete
        val colorScheme = data.screenConfig?.colorScheme.takeIf { it?.isComplete() == true } ?: defaultColorScheme
        RepaintUtils.applyColorScheme(binding.continueButton, colorScheme)
    }

    override fun onPurchaseCompleted(purchase: Purchase) {
        // The base purchase handling runs first, then the user is sent to the next onboarding
        // screen.
        super.onPurchaseCompleted(purchase)
        userDataViewModel.openNextScreen()
    }

    override fun closeScreen() {
        findNavController().popBackStack()
    }
}
