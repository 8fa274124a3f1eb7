/*
 * Purchase modal in the onboarding flow, built as overrides for its base fragment. It reads its
 * ScreenData from the fragment arguments and its flow from the onboarding view model. It leaves
 * the skip control visible and disallows back navigation. It repaints the continue button from the
 * screen's color scheme, reports the user's analytics params, and advances onboarding after a
 * successful purchase.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v46

import com.elnotor.ui.payment.payment_screens.views.ProductViewV46
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.fragment.findNavController
import com.elnotor.domain.model.user.MutableUser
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
@StabilityInferred(parameters = 0)
class UnlockV46ObModalFragment : Hilt_UnlockV46ObModalFragment(), ProductsAvailabilityRequire {

    // Used when the screen config has no complete color scheme of its own
    private val defaultColorScheme = lazy {
        ColorScheme(
            getColor(R.color.ukraine_yellow),
            getColor(R.color.gray_900)
        )
    }

    override fun isSkipHidden(): Boolean = false

    override fun isBackAllowed(): Boolean = false

    override fun getScreenData(): ScreenData {
        // A missing or null argument fails this cast and throws instead of returning null.
        return requireArguments().getSerializable("arg_ob_screen_data") as ScreenData
    }

    override fun getTestaniaFlow(): TestaniaFlow {
        return onBoardingViewModel.testaniaFlow
    }

    override fun updateButtonColors(views: ArrayList<ProductViewV46>) {
        // A scheme that exists but is not complete is discarded, so such a config still gets the
        // default yellow and gray colors.
        val colorScheme = this.getScreenData().screenConfig?.colorScheme?.takeIf {
            it.isComplete()
        } ?: this.defaultColorScheme.value
        RepaintUtils.repaint(viewBinding.continueButton, colorScheme)
    }

    override fun getUserProperties(): Map<String, Any?> {
        // Reads the user state current at call time.
        val user: MutableUser = userDataViewModel.userState.value
        return user.analyticsParams
    }

    override fun closeScreen() {
        // Removes this modal from the navigation back stack.
        findNavController().popBackStack()
    }

    override fun onPurchaseSuccess(purchase: Purchase) {
        // Base purchase handling runs first, then the flow moves on.
        super.onPurchaseSuccess(purchase)
        userDataViewModel.openNextScreen()
    }
}
