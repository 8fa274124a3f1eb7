/*
 * Shows the unlock paywall inside the in-app purchase flow, reading the purchase and its UNLOCK_32
 * product from the activity-shared InappViewModel. The close button is hidden. The screen pops
 * itself off the navigation back stack once the shared goal state reports a purchase or restore.
 * Completed purchases are passed on to purchaseViewModel after the base handling.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v32

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.elnotor.databinding.UnlockV32Binding
import com.elnotor.domain.model.Product
import com.elnotor.domain.model.ProductType
import com.elnotor.domain.model.Purchase
import com.elnotor.ui.inapp.InappViewModel
import com.elnotor.ui.payment.payment_screens.unlock.base.BaseUnlockFragment
import com.elnotor.ui.payment.payment_screens.view.PlanItemHolder
import lib.core.billing.model.purchase.PurchaseData
import lib.core.billing.model.purchase.PurchaseInfo
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class UnlockV32InappFragment : BaseUnlockFragment() {

    /**
     * sharedViewModel resolves the instance from the host activity, so other fragments in the same
     * activity see the same purchase and goal state.
     */
    val viewModel: InappViewModel by sharedViewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val binding = this.binding as UnlockV32Binding
        binding.btnClose.visibility = View.GONE

        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed; a null
        // state is ignored rather than treated as not purchased.
        viewModel.goalState.observe(viewLifecycleOwner, Observer {
            if (it == null) {
                return@Observer
            }
            if (it.isPurchased || it.isRestored) {
                findNavController().popBackStack()
            }
        })
    }

    override fun getPurchase(): Purchase? {
        return viewModel.purchase.value
    }

    override fun getProduct(): Product? {
        // Returns null while the purchase LiveData has no value yet, as well as when the purchase
        // has no UNLOCK_32 product.
        return (viewModel.purchase.value?.productOf(ProductType.UNLOCK_32))
    }

    override fun onPurchased(info: PurchaseInfo?, purchaseData: PurchaseData) {
        super.onPurchased(info, purchaseData)
        purchaseViewModel.onPurchase(purchaseData)
    }

    /**
     * Retry and plan item styling are no-ops on this screen.
     */
    override fun onRetry() {}

    override fun showItems(items: List<PlanItemHolder>) {}
}
