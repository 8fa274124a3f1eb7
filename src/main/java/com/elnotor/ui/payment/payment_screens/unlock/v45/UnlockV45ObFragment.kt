package com.elnotor.ui.payment.payment_screens.unlock.v45

import com.elnotor.domain.model.user.MutableUser
import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.ui.base.RepaintScreen
import com.elnotor.ui.payment.payment_screens.base.ProductsAvailabilityRequire
import com.elnotor.ui.payment.payment_screens.views.ProductViewV45
import com.elnotor.util.ColorUtils
import com.elnotor.util.RepaintUtils
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_core_android.extention.getColorCompat

@AndroidEntryPoint
class UnlockV45ObFragment : Hilt_UnlockV45ObFragment(), ProductsAvailabilityRequire {

    /**
     * Defaults to the first screen when the argument or the bundle is missing.
     */
    private val flowScreenIndex: Int by lazy {
        arguments?.getInt("arg_flow_screen_index", 0) ?: 0
    }

    override val skipEnabled: Boolean
        get() = false

    override val backEnabled: Boolean
        get() = false

    override val screenData: ScreenData?
        get() = flow?.getScreenAt(flowScreenIndex)

    override val flow: TestaniaFlow
        get() = flowViewModel.getFlow()

    override fun applyProductViews(views: ArrayList<ProductViewV45>) {
        val data = flowViewModel.getFlow().getScreenAt(flowScreenIndex)
        val colorScheme = data?.screenConfig?.colorScheme
        // With no scheme configured, the whole activity is repainted if it supports it, and local
        // tinting is skipped.
        if (colorScheme == null) {
            (activity as? RepaintScreen)?.repaint()
            return
        }

        // An incomplete scheme changes nothing, and no activity repaint happens either.
        if (colorScheme?.isComplete() == true) {
            RepaintUtils.applyColorScheme(binding.btnContinue, colorScheme)
            views.forEach {
                // The tint list pairs gray_light with the accent color. The same list tints both
                // inner layouts of every product.
                val color = ColorUtils.createTintList(
                    it.context.getColorCompat(R.color.gray_light),
                    colorScheme.accentColor
                )
                it.binding.innerTopLayout.backgroundTintList = color
                it.binding.innerBottomLayout.backgroundTintList = color
            }
        }
    }

    override val extraParams: Map<String, Any>
        get() = (userDataViewModel.userFlow.value as MutableUser).analyticsParams

    override fun onPurchaseCompleted(purchase: Purchase) {
        super.onPurchaseCompleted(purchase)
        userDataViewModel.onPurchaseFinished()
    }

    override fun closeScreen() {
        // Closing does not pop the back stack. It reports the skip and then ends the purchase step
        // through the view model.
        userDataViewModel.onFlowSkipped()
        userDataViewModel.onPurchaseFinished()
    }
}
