/*
 * Builds the row of subscription cards for the v39 unlock paywall and adjusts the base screen's
 * title and close button. populateSubscriptions clears the SelectGroup, adds one ProductViewV39
 * per product with equal width and preselects the second product. It then passes the new cards to
 * the subclass hook onProductViewsUpdated, and after layout it stretches every card to one height.
 * Subclasses decide whether the close button shows, through isSkipHidden and getScreenData, and a
 * completed purchase disables the continue button.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v39

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import com.elnotor.ui.payment.payment_screens.unlock.base.BaseUnlockFragment
import com.elnotor.ui.payment.payment_screens.views.ProductViewV39
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_core.extention.toPx
import tech.torravel.fitapps_core_android.extention.setMargins
import tech.torravel.fitapps_selector.widgets.SelectGroup

abstract class BaseUnlockV39Fragment : BaseUnlockFragment() {

    companion object {
        /**
         * Keeps only the direct children that are ProductViewV39, in child order. It runs right
         * after the cards are added and again after layout.
         */
        fun collectProductViews(container: SelectGroup): ArrayList<ProductViewV39> {
            val listOfViews = ArrayList<ProductViewV39>()
            container.children.forEach { view ->
                if (view is ProductViewV39) listOfViews.add(view)
            }
            return listOfViews
        }
    }

    abstract fun onProductViewsUpdated(views: ArrayList<ProductViewV39>)

    /**
     * Marked final, so subclasses can react only through onProductViewsUpdated.
     */
    final override fun populateSubscriptions(products: List<Product.Subscription>, container: SelectGroup) {
        // Clearing first means a repeated call replaces the cards instead of adding duplicates.
        container.removeAllViews()
        products.forEachIndexed { i, product ->
            product as Product.Subscription
            val view = ProductViewV39(requireContext()).also {
                // The card's view id is the product's idHash, which is the id that
                // container.select matches below.
                it.id = product.idHash
                // Width 0 with weight 1 splits the row evenly: with three products, each card gets
                // a third of the row.
                val lp = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
                // Only the card at index 1 gets 8dp margins on both sides and the blue selected
                // color; the other cards use green.
                if (i == 1) {
                    val margin = 8f.toPx().toInt()
                    lp.marginStart = margin
                    lp.marginEnd = margin
                }
                lp.gravity = Gravity.BOTTOM
                lp.weight = 1f
                it.layoutParams = lp

                it.bind(product, products)
                it.setBackgroundTint(R.color.gray_light)
                it.setSelectedColor(if (i == 1) R.color.blue else R.color.product_39_green)

            }
            container.addView(view)
        }
        // Preselects the product at index 1; with fewer than two products, the id passed is 0.
        container.select((products.getOrNull(1) as Product.Subscription?)?.idHash ?: 0)
        onProductViewsUpdated(collectProductViews(container))

        // Card heights are known only after layout, so the height matching is posted to run later.
        container.post {
            // Once laid out, stretch every product card to the tallest one
            if (!isAdded) return@post
            val productViews = collectProductViews(container)
            // Returns without change when the group holds no cards.
            val maxHeight = productViews.maxOfOrNull { it.height } ?: return@post
            productViews.forEach { it.minimumHeight = maxHeight }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleText.setMargins(top = 24f.toPx().toInt())

        binding.closeButton.apply {
            // Visible only when the subclass does not hide skip and the screen data exists with
            // isSkippable true. INVISIBLE keeps the button's layout space.
            visibility = if (!isSkipHidden() && getScreenData()?.isSkippable == true) View.VISIBLE else View.INVISIBLE
            // Clickability follows visibility, so a hidden button can't be tapped.
            isClickable = visibility == View.VISIBLE
        }
    }

    override fun onPurchaseCompleted(purchase: Purchase) {
        super.onPurchaseCompleted(purchase)
        binding.continueButton.isEnabled = false
    }
}
