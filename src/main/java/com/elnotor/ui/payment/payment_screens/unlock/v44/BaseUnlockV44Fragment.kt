/*
 * Builds the v44 subscription picker and hands its views to subclasses. It clears the select
 * group, adds one equal-width ProductViewV44 per subscription and preselects the second one. It
 * then passes the created views to the subclass's bindProductViews for colouring. The class also
 * adds a top margin to the title when the view is created, and fixes the player view's height
 * after each layout change.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v44

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import com.elnotor.ui.payment.payment_screens.unlock.base.BaseUnlockFragment
import com.elnotor.ui.payment.payment_screens.views.ProductViewV44
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_core.extention.toPx
import tech.torravel.fitapps_core_android.extention.setMargins
import tech.torravel.fitapps_selector.widgets.SelectGroup

abstract class BaseUnlockV44Fragment : BaseUnlockFragment() {

    override fun populateSubscriptions(
        subscriptions: List<Product.Subscription>,
        container: SelectGroup,
    ) {
        // Clearing first makes repeated calls replace the product views instead of appending more.
        container.removeAllViews()
        subscriptions.forEachIndexed { index, subscription ->
            val subscriptionView = ProductViewV44(requireContext()).apply {
                // The view id is the subscription's idHash, so container.select can find the view
                // by that same value.
                id = subscription.idHash
                // A width of 0 with weight 1 splits the row equally among all products.
                layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    // Only the middle item (index 1) gets 8dp margins on both sides, which spaces
                    // it from its neighbours in a three-item row.
                    if (index == 1) {
                        marginEnd = 8f.toPx().toInt()
                        marginStart = 8f.toPx().toInt()
                    }
                    gravity = Gravity.BOTTOM
                    weight = 1f
                }
                bind(subscription, subscriptions)
            }
            container.addView(subscriptionView)
        }
        // Preselect the second product
        container.select(subscriptions.getOrNull(1)?.idHash ?: 0)
        // Runs after every view is added and the selection is set, and passes only ProductViewV44
        // children, in child order.
        bindProductViews(container.children.filterIsInstance<ProductViewV44>().toCollection(ArrayList()))
    }

    /** Override this [fun] to set views color */
    abstract fun bindProductViews(views: ArrayList<ProductViewV44>)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.setMargins(top = 24f.toPx().toInt())
    }

    override fun onLayoutChanged(viewWidthPx: Int, viewHeightPx: Int) {
        super.onLayoutChanged(viewWidthPx, viewHeightPx)
        // post waits until after the pending layout pass, so measuredHeight holds the new size
        // before it is written back as a fixed pixel height.
        binding.playerView.post {
            binding.playerView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                height = binding.playerView.measuredHeight
            }
        }
    }
}
