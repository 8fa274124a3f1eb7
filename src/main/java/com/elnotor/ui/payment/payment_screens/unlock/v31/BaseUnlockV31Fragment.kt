package com.elnotor.ui.payment.payment_screens.unlock.v31

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import com.elnotor.ui.payment.payment_screens.unlock.base.BaseUnlockFragment
import com.elnotor.ui.payment.payment_screens.views.ProductViewV31
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_core.extention.dpToPx
import tech.torravel.fitapps_selector.widgets.SelectGroup

/**
 * The v31 paywall: the screen's subscriptions as ProductViewV31 cards in a row, painted with the
 * screen's color scheme by the subclass.
 */
abstract class BaseUnlockV31Fragment : BaseUnlockFragment() {

    /** True keeps the system back press on this screen. */
    abstract fun isBackBlocked(): Boolean

    /** Paints the cards, once they are laid out in the row, with the screen's colors. */
    abstract fun applyColorScheme(views: ArrayList<ProductViewV31>)

    /** The user's properties sent with the purchase analytics. */
    abstract fun getUserAttributes(): Map<String, Any>

    /** Called once a purchase made on this screen went through. */
    open fun onPurchase(purchase: Purchase) {
        // Keeps the continue button from starting another purchase on this screen.
        binding.continueButton.isEnabled = false
    }

    /** Called by the close button; leaves the paywall. */
    open fun onCloseClick() {
        super.closeScreen()
    }

    final override fun isBackAllowed(): Boolean = !isBackBlocked()

    final override fun getUserProperties(): Map<String, Any?> = getUserAttributes()

    final override fun closeScreen() = onCloseClick()

    override fun onPurchaseCompleted(purchase: Purchase) {
        super.onPurchaseCompleted(purchase)
        onPurchase(purchase)
    }

    final override fun populateSubscriptions(subscriptions: List<Product.Subscription>, container: SelectGroup) {
        // Cleared first so that binding again replaces the cards instead of appending to them.
        container.removeAllViews()
        subscriptions.forEachIndexed { i, product ->
            val view = ProductViewV31(requireContext()).also {
                it.id = product.idHash
                // Zero width with weight 1 splits the row equally among all cards.
                val lp = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
                if (i == 1) {
                    val margin = 8f.dpToPx().toInt()
                    lp.marginStart = margin
                    lp.marginEnd = margin
                }
                lp.gravity = Gravity.BOTTOM
                lp.weight = 1f
                it.layoutParams = lp
                it.bind(product, subscriptions)
            }
            container.addView(view)
        }
        // Preselects the middle card, or the only one when there is just one.
        (subscriptions.getOrNull(1) ?: subscriptions.firstOrNull())?.let { container.select(it.idHash) }
        applyColorScheme(ArrayList(container.children.filterIsInstance<ProductViewV31>().toList()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.apply {
            // Missing screen data counts as not skippable.
            visibility = if (!isSkipHidden() && getScreenData()?.isSkippable == true) View.VISIBLE else View.INVISIBLE
            isClickable = visibility == View.VISIBLE
        }
    }
}
