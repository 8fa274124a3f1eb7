/*
 * Runs the variant-22 unlock paywall inside the onboarding flow. The product comes from
 * FlowViewModel's config at this screen's index. The continue button and options are styled with
 * that product's color scheme. The close button shows only for unlockable products, and a progress
 * view follows PurchaseViewModel.isLoading. Retry reloads this index, and purchases go to the base
 * class and then to PurchaseViewModel.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v22

import android.os.Bundle
import android.view.View
import com.elnotor.data.model.PaymentConfig
import com.elnotor.data.model.PaymentProduct
import com.elnotor.ui.base.FlowViewModel
import com.elnotor.ui.base.PurchaseViewModel
import com.elnotor.ui.flow.PaymentFlowListener
import com.elnotor.ui.payment.screens.common.base.BasePaymentFragment
import com.elnotor.ui.payment.screens.options.OptionItem
import com.elnotor.util.ButtonStyler
import lib.apps.billing.data.model.ProductInfo
import lib.apps.billing.data.model.PurchaseData
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class UnlockV22ObFragment : BasePaymentFragment() {
    private val flowViewModel by sharedViewModel<FlowViewModel>()
    private val purchaseViewModel by sharedViewModel<PurchaseViewModel>()
    /**
     * The index falls back to 0 when arguments or the key are missing.
     */
    private val screenIndex by lazy { arguments?.getInt("arg_flow_screen_index", 0) ?: 0 }

    override fun showOptions(items: List<OptionItem>) {
        val product = flowViewModel.config.getProduct(screenIndex)
        // If the product, its style or its scheme is null, the host activity is told the screen is
        // unavailable, but only if it implements PaymentFlowListener. Nothing is styled in that
        // case.
        val colors = product?.style?.colorScheme ?: run {
            (activity as? PaymentFlowListener)?.onScreenUnavailable()
            return
        }

        // An invalid scheme leaves the button and all options with their default look.
        if (colors.isValid()) {
            ButtonStyler.applyStyle(binding.btnContinue, colors)
            items.forEach {
                // Every option gets a stroke width of 10 before its own apply call.
                ButtonStyler.applyOption(it, colors, strokeWidth = 10)
                it.apply(colors)
            }
        }
    }

    override val paymentProduct: PaymentProduct?
        get() = flowViewModel.config?.getProduct(screenIndex)

    override val paymentConfig: PaymentConfig?
        get() = flowViewModel.config

    override fun P(savedInstanceState: Bundle?) {
        super.P(savedInstanceState)

        // A null product or null isUnlockable hides the close button.
        binding.btnClose.visibility = if (paymentProduct?.isUnlockable == true) View.VISIBLE else View.GONE

        // The progress view is visible exactly while isLoading emits true.
        purchaseViewModel.isLoading.observe(viewLifecycleOwner) { enabled ->
            binding.viewProgress.visibility = if (enabled) View.VISIBLE else View.GONE
        }
    }

    override fun onRetry() {
        // Retry is scoped to this screen's index.
        flowViewModel.retry(screenIndex)
    }

    override fun onPurchase(product: ProductInfo?, purchaseData: PurchaseData) {
        super.onPurchase(product, purchaseData)
        // The base handling runs before the shared view model records the purchase.
        purchaseViewModel.onPurchase(purchaseData)
    }
}
