package com.elnotor.ui.payment.payment_screens.unlock.v54

import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.view.children
import com.elnotor.ui.payment.payment_screens.unlock.base.BaseUnlockAdaptiveFragment
import com.elnotor.ui.payment.payment_screens.views.ProductViewV54
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_core.extention.dpToPx
import tech.torravel.fitapps_selector.widgets.SelectGroup

/**
 * The v54 paywalls: the screen's subscriptions as cards in a row, the middle one preselected, whose
 * labels share the smallest text size.
 */
abstract class BaseUnlockV54Fragment : BaseUnlockAdaptiveFragment() {

    /** Colours the cards and the continue button for the screen. */
    abstract fun setupViews(views: ArrayList<ProductViewV54>)

    final override fun populateSubscriptions(subscriptions: List<Product.Subscription>, container: SelectGroup) {
        container.removeAllViews()
        subscriptions.forEachIndexed { index, subscription ->
            val view = ProductViewV54(requireContext())
            view.id = subscription.idHash
            val lp = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
            if (index == 1) {
                lp.marginStart = 8f.dpToPx().toInt()
                lp.marginEnd = 8f.dpToPx().toInt()
            }
            lp.gravity = Gravity.BOTTOM
            lp.weight = 1f
            view.layoutParams = lp
            view.bind(subscription, subscriptions)
            container.addView(view)
        }
        container.select(subscriptions.getOrNull(1)?.idHash ?: 0)
        val views = container.children.filterIsInstance<ProductViewV54>().toCollection(ArrayList())
        setupViews(views)
        // Label sizes are known only after layout; LabelTextSizeSync needs at least one card.
        if (views.isNotEmpty()) container.post(LabelTextSizeSync(views, LabelTextSizeSync.MODE_LEFT_RIGHT))
    }
}
