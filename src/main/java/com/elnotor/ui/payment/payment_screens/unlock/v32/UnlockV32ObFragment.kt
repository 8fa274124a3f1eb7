/*
 * Shows the unlock paywall for one step of the onboarding flow, choosing the product by the screen
 * index passed in the arguments. The purchase comes from the shared FlowViewModel, and the loading
 * state comes from the shared GoalViewModel. The close button and the colours depend on that
 * product: the button shows only for a closeable product, and the colour scheme styles the
 * continue button and plan items. If the product has no theme colour scheme, the host activity is
 * told through UnlockCallback. Completed purchases go to GoalViewModel, and retries go to
 * FlowViewModel with the same index.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v32

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.common.android.utils.ext.getColorCompat
import com.elnotor.databinding.UnlockV32Binding
import com.elnotor.domain.model.Product
import com.elnotor.domain.model.Purchase
import com.elnotor.ui.common.UnlockCallback
import com.elnotor.ui.flow.FlowViewModel
import com.elnotor.ui.flow.GoalViewModel
import com.elnotor.ui.payment.payment_screens.unlock.base.BaseUnlockFragment
import com.elnotor.ui.payment.payment_screens.view.PlanItemHolder
import com.elnotor.util.ButtonStyler
import lib.core.billing.model.purchase.PurchaseData
import lib.core.billing.model.purchase.PurchaseInfo
import elnotor.workout.home.gym.abs.loseweight.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class UnlockV32ObFragment : BaseUnlockFragment() {
    override fun getPurchase(): Purchase? {
        // Unlike the in-app variant, purchase here is read as a plain property, not a LiveData
        // value.
        return viewModel.purchase
    }

    override fun getProduct(): Product? {
        return viewModel.purchase?.productAt(screenIndex)
    }

    /**
     * Lazy, so the argument is read on first use; a missing bundle or key both give index 0.
     */
    val screenIndex: Int by lazy {
        arguments?.getInt("arg_flow_screen_index", 0) ?: 0
    }

    val viewModel: FlowViewModel by sharedViewModel()

    val paymentViewModel: GoalViewModel by sharedViewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val binding = this.binding as UnlockV32Binding
        val screen = binding.btnClose
        // Compared with == true, so a null product or a null flag both hide the button.
        screen.visibility = if (getProduct()?.isCloseable == true) View.VISIBLE else View.GONE

        // The progress view follows GoalViewModel's loading flag, which covers purchases forwarded
        // in onPurchased.
        paymentViewModel.isLoading.observe(viewLifecycleOwner, Observer {
            (this.binding as UnlockV32Binding).viewProgress.visibility = if (it) View.VISIBLE else View.GONE
        })
    }

    override fun showItems(items: List<PlanItemHolder>) {
        // Requires viewModel.purchase to be set; the !! throws otherwise. A missing product or
        // theme at this index yields a null scheme.
        val colorScheme = viewModel.purchase!!.productAt(screenIndex)?.theme?.colorScheme
        if (colorScheme == null) {
            (activity as? UnlockCallback)?.onThemeMissing()
            return
        }

        // An invalid scheme leaves the button and items with their layout defaults.
        if (colorScheme.isValid()) {
            val button = (binding as UnlockV32Binding).btnContinue

            ButtonStyler.style(button, colorScheme)

            items.forEach {
                val ctx = it.context
                val cn = getColorCompat(ctx, R.color.gray_light)
                // ColorStateList picks the first state set that matches. The empty set matches
                // everything, so a selected item gets accentColor and any other item gets
                // gray_light.
                val colorList = ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_selected),
                        intArrayOf()
                    ),
                    intArrayOf(colorScheme.accentColor, cn)
                )
                // Both inner layouts share one list, so the top and bottom halves always switch
                // colour together on selection.
                it.binding.layoutInnerTop.backgroundTintList = colorList
                it.binding.layoutInnerBottom.backgroundTintList = colorList

            }
        }
    }

    override fun onPurchased(info: PurchaseInfo?, purchaseData: PurchaseData) {
        super.onPurchased(info, purchaseData)
        paymentViewModel.onPurchase(purchaseData)
    }

    override fun onRetry() {
        // Retries the same flow step this screen was opened for.
        viewModel.retry(screenIndex)
    }
}
