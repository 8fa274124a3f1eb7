/*
 * Shared base for v45 unlock paywalls. After the base view setup, it shifts the title down and
 * decides whether the close button can be used. It turns the subscription list into a row of
 * ProductViewV45 cards, preselects the second card, and passes the created cards to
 * applyProductViews for subclass styling. populateSubscriptions is final, so subclasses shape it
 * only through isSkipHidden, getScreenData and applyProductViews.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v45

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import com.elnotor.ui.payment.payment_screens.unlock.base.BaseUnlockFragment
import com.elnotor.ui.payment.payment_screens.views.ProductViewV45
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_core.extention.dpToPx
import tech.torravel.fitapps_core_android.extention.updateMargins
import tech.torravel.fitapps_selector.widgets.SelectGroup

abstract class BaseUnlockV45Fragment : BaseUnlockFragment() {

    abstract fun applyProductViews(views: ArrayList<ProductViewV45>)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleText.updateMargins(top = 24f.dpToPx().toInt())

        val closeButton = binding.closeButton
        // Shown only when the subclass does not hide skip and the screen data is marked skippable;
        // null screen data hides it. INVISIBLE keeps the button's layout space.
        closeButton.visibility = if (!isSkipHidden() && getScreenData()?.isSkippable == true) View.VISIBLE else View.INVISIBLE
        // Clickability follows visibility, so an invisible button cannot be tapped.
        closeButton.isClickable = closeButton.visibility == View.VISIBLE
    }

    final override fun populateSubscriptions(subscriptions: List<Product.Subscription>, container: SelectGroup) {
        // Clearing first makes repeated calls replace the cards instead of appending to them.
        container.removeAllViews()

        subscriptions.forEachIndexed { index, subscription ->
            val view = ProductViewV45(requireContext()).apply {
                // Using idHash as the view id lets container.select find this card by the same
                // value below.
                this.id = subscription.idHash
                // Zero width with weight 1 splits the row evenly; three subscriptions get a third
                // each.
                val layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    // Only the card at index 1 gets 8dp on both sides, which separates it from its
                    // neighbours.
                    if (index == 1) {
                        marginEnd = 8f.dpToPx().toInt()
                        marginStart = 8f.dpToPx().toInt()
                    }
                    gravity = Gravity.BOTTOM
                    weight = 1f
                }
                this.layoutParams = layoutParams
            }
            view.bind(subscription, subscriptions)
            container.addView(view)
        }

        // The second subscription is preselected; with fewer than two subscriptions, id 0 is
        // selected instead.
        val primarySubscriptionId = subscriptions.getOrNull(1)?.idHash ?: 0
        container.select(primarySubscriptionId)

        // Only ProductViewV45 children of the container are collected and handed on.
        applyProductViews(container.children.filterIsInstance<ProductViewV45>().toCollection(ArrayList()))
    }
}
