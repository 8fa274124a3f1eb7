/*
 * Builds a row of equal-width subscription cards inside a SelectGroup and gives the middle card
 * its own spacing and accent colour. After adding the cards it preselects the second product and
 * hands every card to the subclass through onProductViewsReady. It then enables the continue
 * button on a later pass of the container's message queue. Completing a purchase disables that
 * button again, and when the view is created the close button is shown only if the subclass and
 * the screen data both allow skipping.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v56

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import com.elnotor.ui.payment.payment_screens.unlock.base.BaseUnlockFragment
import com.elnotor.ui.payment.payment_screens.views.ProductViewV56
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_core.extention.dpToPx
import tech.torravel.fitapps_core_android.extention.setMargins
import tech.torravel.fitapps_selector.widgets.SelectGroup

abstract class BaseUnlockV56Fragment : BaseUnlockFragment() {
    final override fun populateSubscriptions(products: List<Product.Subscription>, container: SelectGroup) {
        // Clearing the container first keeps repeated calls from stacking old cards beside the new
        // ones.
        container.removeAllViews()
        products.forEachIndexed { index, product ->
            val view = ProductViewV56(requireContext())
            view.id = product.idHash
            // With a width of 0 and a weight of 1, each card takes an equal share of the row's
            // width.
            val lp = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
            // The second product sits in the middle and is highlighted
            if (index == 1) {
                lp.marginStart = 8f.dpToPx().toInt()
                lp.marginEnd = 8f.dpToPx().toInt()
            }
            // Bottom gravity lines up cards of different heights along their lower edge.
            lp.gravity = Gravity.BOTTOM
            lp.weight = 1f
            view.layoutParams = lp

            view.bind(product, products)
            view.setBackgroundTint(R.color.gray_light)
            val accentColorRes = if (index == 1) R.color.blue else R.color.product_39_green
            view.setSelectedColor(accentColorRes)
            container.addView(view)
        }

        // The second product is preselected; with fewer than two products, 0 is passed instead.
        container.select(products.getOrNull(1)?.idHash ?: 0)
        // Only children that are ProductViewV56 reach onProductViewsReady.
        val productViews = container.children
            .filterIsInstance<ProductViewV56>()
            .toCollection(ArrayList())
        onProductViewsReady(productViews)

        // Posting delays enabling the button until the queued work, including the selection above,
        // has run.
        container.post { binding.continueButton.isEnabled = true }
    }

    abstract fun onProductViewsReady(views: ArrayList<ProductViewV56>)

    override fun onPurchaseCompleted(purchase: Purchase) {
        super.onPurchaseCompleted(purchase)
        // Disabled after purchase so the continue action cannot be triggered again.
        binding.continueButton.isEnabled = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleText.setMargins(top = 24f.dpToPx().toInt())

        with(binding.closeButton) {
            visibility =
                if (isSkipHidden() || getScreenData()?.isSkippable != true) View.INVISIBLE
                else View.VISIBLE
            // Clickability follows visibility, so the hidden button cannot take taps.
            isClickable = visibility == View.VISIBLE
        }
    }
}
