/*
 * Shows one screen of a payment flow, chosen by the index in its arguments, and links it to two
 * view models. The shared payment view model supplies the flow state and screen config, and it
 * moves the flow on when Continue is pressed. The billing view model takes finished purchases and
 * reports whether a purchase is loading. After the activity is created, the close button appears
 * only when the config asks for it, and the progress view follows the loading flow. Colours come
 * from the screen's colour scheme, and a screen without one is skipped through the hosting
 * navigator.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v36

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButton
import com.elnotor.databinding.FragmentUnlockV36ObBinding
import com.elnotor.domain.testania.ColorScheme
import com.elnotor.domain.model.payment.FlowScreenConfig
import com.elnotor.domain.model.payment.PaymentFlowState
import com.elnotor.ui.navigation.ScreenNavigator
import com.elnotor.ui.payment.payment_screens.unlock.base.BaseUnlockFragment
import com.elnotor.ui.payment.payment_screens.views.ColorSchemeView
import com.elnotor.ui.viewmodel.BillingViewModel
import com.elnotor.ui.viewmodel.PaymentScreenViewModel
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import lib.core.billing.data.model.Product
import lib.core.billing.data.model.PurchaseData
import elnotor.workout.home.gym.abs.loseweight.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.stateViewModel

class UnlockV36ObFragment : BaseUnlockFragment() {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    private val paymentViewModel: PaymentScreenViewModel by sharedViewModel()
    private val billingViewModel: BillingViewModel by stateViewModel()
    /**
     * Falls back to 0 when there are no arguments and when the key is missing, so a bare instance
     * shows the flow's first screen.
     */
    private val screenIndex: Int by lazy { 
        arguments?.getInt("arg_flow_screen_index", DEFAULT_INDEX) ?: DEFAULT_INDEX 
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val viewBinding = binding as FragmentUnlockV36ObBinding
        val btnClose = viewBinding.btnClose
        // A null config and a null flag both hide the button, because only an exact true shows it.
        btnClose.visibility = if (getScreenConfig()?.showCloseButton == true) View.VISIBLE else View.GONE
        
        // Show the progress view while a purchase is loading
        val purchaseLoadingFlow = billingViewModel.purchaseLoadingState()
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed. The
        // binding is read again on each emission rather than captured once.
        viewLifecycleOwner.lifecycleScope.launch(EmptyCoroutineContext) {
            purchaseLoadingFlow.collect { isPurchaseLoading ->
                val v = (binding as FragmentUnlockV36ObBinding).viewProgress
                v.visibility = if (isPurchaseLoading) View.VISIBLE else View.GONE
            }
        }
    }

    override fun getPaymentFlowState(): PaymentFlowState? = paymentViewModel.flowState

    override fun getScreenConfig(): FlowScreenConfig? = paymentViewModel.flowState?.screenConfig(screenIndex)

    override fun applyScreenColors(views: List<ColorSchemeView>) {
        // The !! means this must only run once the shared flow state exists. If the screen config,
        // its layout info or its scheme is null, the host is asked to skip this screen when it is
        // a ScreenNavigator, and nothing is coloured.
        val scheme = paymentViewModel.flowState!!.screenConfig(screenIndex)?.layoutInfo?.colorScheme ?: run {
            (activity as? ScreenNavigator)?.skipScreen()
            return
        }

        // When the scheme is not applicable, neither the button nor the views change, so they keep
        // their layout colours.
        if (scheme.isApplicable()) {
            applySchemeToButton((binding as FragmentUnlockV36ObBinding).btnContinue, scheme)

            views.forEach { view ->
                view.applyColorScheme(scheme)
            }
        }
    }

    private fun applySchemeToButton(btn: MaterialButton, scheme: ColorScheme) {
        val ctx = btn.context
        val btnColor = scheme.buttonColor
        val grayColor = ContextCompat.getColor(ctx, R.color.gray_700)
        // A state list uses its first matching entry: an enabled button takes the scheme's button
        // colour, and a disabled one gets gray_700.
        btn.backgroundTintList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            ),
            intArrayOf(btnColor, grayColor)
        )

        val txtColor = scheme.textColor
        val whiteColor = Color.WHITE
        // Text follows the same rule: the scheme's text colour when enabled and white when
        // disabled.
        btn.setTextColor(
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_enabled)
                ),
                intArrayOf(txtColor, whiteColor)
            )
        )
    }

    override fun onPurchase(product: Product?, purchaseData: PurchaseData) {
        // The base handling runs first, and then the purchase data is passed to the billing view
        // model.
        super.onPurchase(product, purchaseData)
        billingViewModel.handlePurchase(purchaseData)
    }

    override fun onContinueClicked() {
        // Passes this screen's index to the shared view model, which decides which screen comes
        // next.
        paymentViewModel.continueFlow(screenIndex)
    }
}
