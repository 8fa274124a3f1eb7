package com.elnotor.ui.payment.payment_screens.unlock.v55

import android.view.View
import android.view.ViewGroup
import com.elnotor.ui.payment.payment_screens.base.GridSelectGroup
import com.elnotor.ui.payment.payment_screens.unlock.base.BaseUnlockExtraProductFragment
import com.elnotor.ui.payment.payment_screens.unlock.v54.LabelTextSizeSync
import com.elnotor.ui.payment.payment_screens.views.ProductViewV55
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing.utils.PriceUtils

/**
 * The v55 special-offer paywalls: the screen's subscriptions as a grid of cards; tapping one selects
 * it and shows its price per period under the grid.
 */
abstract class BaseUnlockV55Fragment : BaseUnlockExtraProductFragment() {

    /** The cards of the last binding, in the screen's order. */
    val productViews = ArrayList<View>()

    final override fun populateSubscriptions(subscriptions: List<Product.Subscription>, container: GridSelectGroup) {
        container.removeAllViews()
        productViews.clear()
        subscriptions.forEach { subscription ->
            val view = ProductViewV55(requireContext())
            view.id = subscription.idHash
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            view.bind(subscription, subscriptions)
            view.setOnClickListener(SubscriptionClickListener(this, subscription, subscriptions))
            container.addView(view)
            productViews.add(view)
        }
        // The second card is preselected, as on the other paywalls.
        subscriptions.getOrNull(1)?.let { selected ->
            selectProduct(selected)
            updateProductDetails(selected, subscriptions)
        }
        // Label sizes are known only after layout; LabelTextSizeSync needs at least one card.
        val views = productViews.filterIsInstance<ProductViewV55>().toCollection(ArrayList())
        if (views.isNotEmpty()) container.post(LabelTextSizeSync(views, MODE_GRID))
    }

    /** Makes the product the one the continue button buys. */
    fun selectProduct(product: Product.Subscription) {
        binding.purchasesGroup.select(product.idHash)
    }

    /** Shows the price per period of the selected product under the grid. */
    fun updateProductDetails(product: Product.Subscription, subscriptions: List<Product.Subscription>) {
        if (product !in subscriptions) return
        val period = getString(R.string.paywall_period_per, product.billingPeriod.getPeriod(requireContext()))
        binding.planDetailsText.text = "${PriceUtils.getFormattedPrice(product)} $period"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        productViews.clear()
    }

    private companion object {
        /** Any mode other than LabelTextSizeSync.MODE_LEFT_RIGHT syncs ProductViewV55 cards. */
        const val MODE_GRID = 1
    }
}
