/*
 * Runs the variant-22 unlock paywall for in-app use. Product and config are read from the
 * GoalViewModel shared with the activity. The close button is hidden, and option styling and retry
 * do nothing. The screen watches goalState and calls findNavController().f() once the goal is paid
 * or restored. Each purchase goes to the base class first, then to purchaseHandler.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v22

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.elnotor.data.model.PaymentConfig
import com.elnotor.data.model.PaymentProduct
import com.elnotor.data.model.PaymentScreenType
import com.elnotor.ui.main.GoalViewModel
import com.elnotor.ui.payment.screens.common.base.BasePaymentFragment
import com.elnotor.ui.payment.screens.options.OptionItem
import lib.apps.billing.data.model.ProductInfo
import lib.apps.billing.data.model.PurchaseData
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class UnlockV22InappFragment : BasePaymentFragment() {

    private val viewModel by sharedViewModel<GoalViewModel>()

    /**
     * This is re-read on every access. It is null until the shared config has been loaded.
     */
    override val paymentProduct: PaymentProduct?
        get() = viewModel.paymentConfig.value?.getProduct(PaymentScreenType.UNLOCK_22)

    override val paymentConfig: PaymentConfig?
        get() = viewModel.paymentConfig.value

    /**
     * Options keep their default look on this screen.
     */
    override fun showOptions(items: List<OptionItem>) {}

    override fun onRetry() {}

    override fun P(savedInstanceState: Bundle?) {
        super.P(savedInstanceState)

        binding.btnClose.visibility = View.GONE

        // A null state is ignored, and either flag alone is enough to leave the screen.
        viewModel.goalState.observe(viewLifecycleOwner) { state ->
            if (state != null && (state.isPaid || state.isRestored)) {
                findNavController().f()
            }
        }
    }

    override fun onPurchase(product: ProductInfo?, purchaseData: PurchaseData) {
        super.onPurchase(product, purchaseData)
        // The base handling runs before purchaseHandler sees the purchase.
        purchaseHandler.handlePurchase(purchaseData)
    }
}
