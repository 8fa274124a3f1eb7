/*
 * Shows the v44 unlock screen as an onboarding step. The screen position comes from a fragment
 * argument, and the flow comes from onBoardingViewModel. Skipping records that the paywall was
 * skipped and then advances, and a successful purchase also advances. Product colouring follows
 * the screen's colorScheme. With no scheme the activity's primary tint is applied; with a complete
 * scheme the continue button and product outlines are repainted; with an incomplete one nothing
 * changes. The close button shows only when the screen is marked skippable.
 */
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
     * Read once. A missing arguments bundle or a missing key both give index 0.
     */
    private val flowScreenIndex by lazy { arguments?.getInt("arg_flow_screen_index", 0) ?: 0 }

    override fun isSkipHidden(): Boolean = false
    override fun isBackAllowed(): Boolean = false
    override fun getScreenData(): ScreenData? = getTestaniaFlow()?.getScreenByIndex(flowScreenIndex)
    override fun getTestaniaFlow(): TestaniaFlow? = onBoardingViewModel.testaniaFlow
    override fun getUserProperties(): Map<String, Any?> = userDataViewModel.userState.value.analyticsParams

    override fun closeScreen() {
        // The skip is recorded before moving to the next screen.
        userDataViewModel.onPaywallSkipped()
        userDataViewModel.openNextScreen()
    }

    override fun bindProductViews(views: ArrayList<ProductViewV44>) {
        // Looks up the same screen as getScreenData, but through the view model directly.
        val data = onBoardingViewModel.testaniaFlow.getScreenByIndex(flowScreenIndex)
        val colorScheme = data?.screenConfig?.colorScheme
        if (colorScheme == null) {
            (activity as? RepaintScreen)?.applyPrimaryTint()
            return
        }

        // An incomplete scheme skips all repainting, so the default colours stay.
        if (colorScheme.isComplete()) {
            RepaintUtils.repaint(binding.continueButton, colorScheme)
            views.forEach { productView ->
                val context = productView.context
                // A colour state list is built from light gray and the scheme's accent colour. It
                // is applied to both inner layouts of every product view.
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
        super.onPurchaseSuccess(purchase)
        // Advancing happens only after the base class has handled the purchase.
        userDataViewModel.openNextScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing screen data keeps the close button hidden.
        binding.closeButton.isVisible = getScreenData()?.isSkippable ?: false
    }
}
