/*
 * Builds the v41 paywall's row of subscription cards, then evens out their labels and sizes the
 * content once layout is done. populateSubscriptions tints and adds one ProductViewV41 per
 * subscription, selects the second card and hands the cards to repaint. It then posts a pass that
 * runs after layout. onViewCreated places the title and shows the close button only when skipping
 * is allowed; a completed purchase disables the continue button.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v41

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import com.elnotor.ui.payment.payment_screens.unlock.base.BaseUnlockFragment
import com.elnotor.ui.payment.payment_screens.views.ProductViewV41
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_core.extention.dpToPx
import tech.torravel.fitapps_core_android.extention.setMargins
import tech.torravel.fitapps_selector.widgets.SelectGroup

/**
 * The v41 paywalls: three subscription cards in a row, the middle one preselected, whose savings
 * labels share the smallest text size.
 */
abstract class BaseUnlockV41Fragment : BaseUnlockFragment() {

    /** Colours the cards and the continue button for the screen. */
    abstract fun repaint(views: ArrayList<ProductViewV41>)

    final override fun populateSubscriptions(subscriptions: List<Product.Subscription>, container: SelectGroup) {
        container.removeAllViews()
        subscriptions.forEachIndexed { index, subscription ->
            val view = ProductViewV41(requireContext())
            view.id = subscription.idHash
            // Zero width with weight 1 splits the row into equal parts; only the second card gets
            // side margins, which space it from its neighbours.
            val lp = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
            if (index == 1) {
                lp.marginStart = 8f.dpToPx().toInt()
                lp.marginEnd = 8f.dpToPx().toInt()
            }
            lp.gravity = Gravity.BOTTOM
            lp.weight = 1f
            view.layoutParams = lp
            view.bind(subscription, subscriptions)
            view.setBackgroundTint(R.color.gray_light)
            // The second card is tinted blue when selected; every other card turns
            // product_39_green.
            view.setSelectedColor(if (index == 1) R.color.blue else R.color.product_39_green)
            container.addView(view)
        }
        container.select(subscriptions.getOrNull(1)?.idHash ?: 0)
        val views = container.children.filterIsInstance<ProductViewV41>().toCollection(ArrayList())
        repaint(views)

        // Label sizes are known only after layout.
        container.post {
            // isAdded stops the pass if the fragment was detached before the post ran; the empty
            // check matters because minOf throws on an empty list.
            if (!isAdded || views.isEmpty()) return@post
            val smallest = views.minOf { it.labelTextSize }
            views.forEach { it.labelTextSize = smallest }
            // The content fills the scroll area but for two lines of the rules text.
            val rules = binding.rulesText
            val topMargin = (rules.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            // Example: scroll height 1000 px, line height 40, top margin 16 and bottom padding 8
            // give 1000 - 80 - 16 - 8 = 896 px.
            binding.expandableContent.minimumHeight =
                binding.scrollContainer.height - rules.lineHeight * 2 - topMargin - rules.paddingBottom
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.setMargins(top = 24f.dpToPx().toInt())
        binding.closeButton.apply {
            // INVISIBLE rather than GONE keeps the button's space in the layout, and clickability
            // follows visibility.
            visibility = if (!isSkipHidden() && getScreenData()?.isSkippable == true) View.VISIBLE else View.INVISIBLE
            isClickable = visibility == View.VISIBLE
        }
    }

    override fun onPurchaseCompleted(purchase: Purchase) {
        super.onPurchaseCompleted(purchase)
        // Runs after the base's handling, so the continue button stays disabled once a purchase
        // went through.
        binding.continueButton.isEnabled = false
    }
}
