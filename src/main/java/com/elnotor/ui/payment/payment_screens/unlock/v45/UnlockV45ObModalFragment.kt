/*
 * An onboarding unlock paywall shown as a modal. It reads its ScreenData from the fragment
 * arguments and takes the flow from the onboarding view model. It repaints the continue button and
 * moves to the next screen after a successful purchase. Skip and back are both turned off, so the
 * only exits are a purchase or closeScreen, which pops the navigation back stack.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v45

import androidx.navigation.fragment.findNavController
import com.elnotor.domain.model.user.MutableUser
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.ui.payment.payment_screens.base.ProductsAvailabilityRequire
import com.elnotor.ui.payment.payment_screens.views.ProductViewV45
import com.elnotor.util.RepaintUtils
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_core_android.extention.resolveColor

@AndroidEntryPoint
class UnlockV45ObModalFragment : Hilt_UnlockV45ObModalFragment(), ProductsAvailabilityRequire {

    /**
     * Lazy, so resolveColor runs only when applyProductViews first reads the value, not when the
     * fragment is constructed.
     */
    private val defaultColorScheme = lazy {
        ColorScheme(
            resolveColor(R.color.ukraine_yellow, this),
            resolveColor(R.color.gray_900, this)
        )
    }

    override fun isSkipHidden(): Boolean = false

    override fun isBackAllowed(): Boolean = false

    /**
     * Throws if the arguments are missing or hold no ScreenData under this key.
     */
    override fun getScreenData(): ScreenData = (requireArguments().getSerializable("arg_ob_screen_data") as ScreenData)

    override fun getTestaniaFlow(): TestaniaFlow = onBoardingViewModel.testaniaFlow

    override fun applyProductViews(views: ArrayList<ProductViewV45>) {
        val screenData = getScreenData()
        // Uses the configured scheme only when it exists and isComplete returns true; otherwise it
        // falls back to the default colours.
        val screenColors = screenData.screenConfig?.colorScheme?.takeIf { it.isComplete() } ?: defaultColorScheme.value

        with(binding) {
            RepaintUtils.applyColorScheme(continueButton, screenColors)
        }
    }


    override fun onPurchaseSuccess(purchase: Purchase) {
        // The base handling runs first; navigation is requested only after it returns.
        super.onPurchaseSuccess(purchase)
        userDataViewModel.openNextScreen()
    }

    override fun closeScreen() {
        findNavController().popBackStack()
    }

    override fun getUserProperties() = userDataViewModel.userState.value.analyticsParams
}
