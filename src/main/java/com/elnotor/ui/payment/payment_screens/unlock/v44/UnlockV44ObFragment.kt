package com.elnotor.ui.payment.payment_screens.unlock.v44

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.ui.base.RepaintScreen
import com.elnotor.ui.payment.payment_screens.base.ProductsAvailabilityRequire
import com.elnotor.ui.payment.payment_screens.views.ProductViewV44
import com.elnotor.util.ColorUtils
import com.elnotor.util.RepaintUtils
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_core_android.extention.getColorCompat

@AndroidEntryPoint
class UnlockV44ObFragment : Hilt_UnlockV44ObFragment(), ProductsAvailabilityRequire {

    /**
     * Position of this screen within the onboarding flow; 0 when arguments or the key are absent.
     */
    private val flowScreenIndex by lazy { arguments?.getInt("arg_flow_screen_index", 0) ?: 0 }

    override val closeEnabled: Boolean
        get() = false
    override val backEnabled: Boolean
        get() = false
    override val screenData: ScreenData?
        get() = testaniaFlow?.getScreenByIndex(flowScreenIndex)
    override val testaniaFlow: TestaniaFlow?
        get() = onBoardingViewModel.testaniaFlow
    override val analyticsParams: Map<String, Any>
        get() = userDataViewModel.userState.value.analyticsParams

    /**
     * Records the skip before advancing, so the skip is stored ahead of navigation.
     */
    override fun onNextClicked() {
        userDataViewModel.onPaywallSkipped()
        userDataViewModel.openNextScreen()
    }

    override fun bindProductViews(views: ArrayList<ProductViewV44>) {
        val data = onBoardingViewModel.testaniaFlow.getScreenByIndex(flowScreenIndex)
        val colorScheme = data?.screenConfig?.colorScheme
        // With no colour scheme, the host's colours are reset if it implements RepaintScreen, and
        // cards keep their defaults.
        if (colorScheme == null) {
            (activity as? RepaintScreen)?.resetColors()
            return
        }

        // A partial scheme changes nothing; only a complete one repaints the button and cards.
        if (colorScheme.isComplete()) {
            RepaintUtils.repaint(binding.btnContinue, colorScheme)
            views.forEach { productView ->
                val context = productView.context
                // Built from gray_light and the scheme's accent colour, and applied to both inner
                // layouts of every card.
                val strokeColor = ColorUtils.colorStateList(
                    context.getColorCompat(R.color.gray_light),
                    colorScheme.accentColor
                )
                productView.binding.innerTopLayout.backgroundTintList = strokeColor
                productView.binding.innerBottomLayout.backgroundTintList = strokeColor
            }
        }
    }

    override fun onPurchaseSuccess(purchase: Purchase) {
        // The qualifier selects the BaseUnlockV44Fragment implementation over any from
        // ProductsAvailabilityRequire.
        super<BaseUnlockV44Fragment>.onPurchaseSuccess(purchase)
        userDataViewModel.openNextScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Close shows only when the screen data marks it skippable; missing data hides it.
        binding.btnClose.isVisible = screenData?.isSkippable ?: false
    }
}
