package com.elnotor.ui.payment.payment_screens.unlock.v41

import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.ui.base.RepaintScreen
import com.elnotor.ui.payment.payment_screens.base.ProductsAvailabilityRequire
import com.elnotor.ui.payment.payment_screens.views.ProductViewV41
import com.elnotor.util.ColorUtils
import com.elnotor.util.RepaintUtils
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_core_android.extention.getColorCompat

@AndroidEntryPoint
class UnlockV41ObFragment : Hilt_UnlockV41ObFragment(), ProductsAvailabilityRequire {

    override val flow: TestaniaFlow? get() = mainViewModel.onBoardingFlow
    /**
     * Defaults to 0 when the arguments or the key are missing, and is read only once.
     */
    private val flowScreenIndex by lazy { arguments?.getInt("arg_flow_screen_index", 0) ?: 0 }
    override val screenData: ScreenData? get() = flow?.getScreenAt(flowScreenIndex)

    override val isCloseButtonVisible = false
    override val isSkipEnabled: Boolean = false

    override val userFields: Map<String, Any?>
        get() = userDataViewModel.user.value.analyticsParams

    override fun onPurchaseCompleted(purchase: Purchase) {
        super.onPurchaseCompleted(purchase)
        userDataViewModel.refreshUserData()
    }

    /**
     * Going back here advances the onboarding instead of popping, then reloads user data.
     */
    override fun navigateBack() {
        userDataViewModel.showNextScreen()
        userDataViewModel.refreshUserData()
    }

    override fun repaint(views: ArrayList<ProductViewV41>) {
        val screenData = mainViewModel.onBoardingFlow.getScreenAt(flowScreenIndex)
        val colorScheme = screenData?.screenConfig?.colorScheme

        // With no colour scheme, the activity repaints the screen if it implements RepaintScreen,
        // and nothing here is changed.
        colorScheme ?: run {
            (activity as? RepaintScreen)?.repaintScreen()
            return
        }

        // An incomplete scheme leaves the button and product views unchanged. Unlike the modal
        // variant, there is no default fallback.
        if (colorScheme.isComplete) {
            RepaintUtils.repaintButton(binding.btnContinue, colorScheme)

            views.forEach { view ->
                val selectedBackgroundColor = view.context.getColorCompat(R.color.gray_light)

                // Built from gray_light and the scheme's onAccentColor, and shared by both layouts
                // so they get identical colours.
                val backgroundTint =
                    ColorUtils.getTintList(selectedBackgroundColor, colorScheme.onAccentColor)
                view.binding.apply {
                    layoutInnerBottom.backgroundTintList = backgroundTint
                    layoutSave.backgroundTintList = backgroundTint
                }
            }
        }
    }
}
