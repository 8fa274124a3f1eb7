/*
 * Builds the two-part paywall body. populateSubscriptions lays out one weighted ProductViewV50 per
 * subscription, preselects the second card, hands the views to the subclass and adds a one-time
 * intro-offers label. selectSubscription hides the terms texts and writes a price line that
 * depends on the billing period into a TextView created on first use. The two view-id fields keep
 * each added TextView findable across repeated calls, so the label and price line are not
 * duplicated. onViewCreated shows the close button only when the subclass allows skipping and the
 * screen data marks the screen as skippable.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v50

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import com.elnotor.ui.payment.payment_screens.unlock.base.BaseUnlockFragment
import com.elnotor.ui.payment.payment_screens.views.ProductViewV50
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_billing.domain.model.product.BillingPeriod
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing.utils.PriceUtils
import tech.torravel.fitapps_core.extention.dp
import tech.torravel.fitapps_core.extention.generateId
import tech.torravel.fitapps_pulseanimator.PulseAnimationContainer
import tech.torravel.fitapps_selector.widgets.SelectGroup

abstract class BaseUnlockV50Fragment() : BaseUnlockFragment() {

    /**
     * Id of the lazily created price line, assigned by generateId on the first selectSubscription
     * call and used afterwards to find that view again.
     */
    var priceInfoViewId: Int = 0
    /**
     * Id of the intro-offers label, set once the label is created so later calls return early
     * instead of adding a second label.
     */
    var introOffersViewId: Int = 0

    final override fun populateSubscriptions(
        subscriptions: List<Product.Subscription>,
        container: SelectGroup
    ) {
        // Nothing is drawn when there are no products, no screen data or no configured product
        // ids.
        if (subscriptions.isEmpty()) return
        val data = getScreenData() ?: return
        val productsId = data.productsId ?: return

        // Holds the Subscription objects whose productId appears in the configured id list, in
        // that list's order. Ids with no matching product are skipped, and a repeated id adds the
        // same product twice.
        val productIds = mutableListOf<Product.Subscription>()
        productsId.forEach { productId ->
            subscriptions.firstOrNull { it.productId == productId }?.let {
                productIds.add(it)
            }
        }

        container.removeAllViews()
        // A card is made for every subscription, not only the configured ones. Zero width with
        // weight 1 splits the row evenly, and only the middle card (index 1) gets side margins and
        // the blue selected color.
        subscriptions.forEachIndexed { index, product ->
            ProductViewV50(requireContext()).apply {
                id = product.idHash
                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    if (index == 1) {
                        marginStart = 8f.dp.toInt()
                        marginEnd = 8f.dp.toInt()
                    }
                    gravity = Gravity.BOTTOM
                    weight = 1f
                }
                bind(product, productIds)
                setBackgroundTint(R.color.gray_light)
                setSelectedColor(if (index == 1) R.color.blue else R.color.product_39_green)
                container.addView(this)
            }
        }
        // Preselects the second card. With fewer than two products, 0 is passed as the id.
        container.select(subscriptions.getOrNull(1)?.idHash ?: 0)
        val views = container.children.filterIsInstance<ProductViewV50>()
            .toCollection(ArrayList())
        onProductViewsBound(views)

        // Animation is posted so it runs after the container has laid out the newly added cards.
        container.post {
            views.animateContentIndexed()
        }
        val viewBinding = binding
        val expandableContent = viewBinding.expandableContent
        val offersView = expandableContent.findViewById<TextView>(introOffersViewId)
        // The label already exists from an earlier call, so nothing more is added.
        if (offersView != null) return
        TextView(requireContext()).apply {
            introOffersViewId = this.generateId()
            id = introOffersViewId
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = 8f.dp.toInt()
                rightMargin = 16f.dp.toInt()
                leftMargin = 16f.dp.toInt()
                gravity = Gravity.CENTER_HORIZONTAL
            }
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            gravity = Gravity.CENTER
            setPadding(9f.dp.toInt(), 5f.dp.toInt(), 9f.dp.toInt(), 5f.dp.toInt())
            setBackgroundResource(R.drawable.bg_gray_light_radius4)
            setTextColor(ContextCompat.getColor(expandableContent.context, R.color.gray_500))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, expandableContent.resources.getDimension(R.dimen.text_12))
            typeface = Typeface.DEFAULT_BOLD
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_percent_offer_18, 0, 0, 0)
            compoundDrawablePadding = 2f.dp.toInt()
            // The label is placed just before the group container. It is not inserted when that
            // container is the first child (index 0) or absent (index -1).
            val index = expandableContent.children.indexOfFirst { it.id == R.id.cl_group_container }
            if (index > 0) {
                expandableContent.addView(this, index)
            }
        }.setText(R.string.unlock_v50_exclusive_intro_offers)
    }

    final override fun selectSubscription(subscription: Product.Subscription) {
        val viewBinding = binding
        viewBinding.termsView.isVisible = false
        viewBinding.acceptTermsText.isVisible = false
        viewBinding.rulesText.isVisible = false

        val introductoryPrice = subscription.introductoryPrice
        val billingPeriod = subscription.billingPeriod

        var priceInfo: String? = null
        // A non-zero intro price selects the two-argument string (intro price, regular price).
        // Billing periods outside the four listed give null and fall through to the plain string
        // below.
        if (introductoryPrice != 0.0) {
            val priceString = PriceUtils.getFormattedPrice(subscription)
            val introPriceString = PriceUtils.formatPrice(
                introductoryPrice, subscription.currencyCode, 2
            )
            priceInfo = when (billingPeriod) {
                BillingPeriod.SIX_MONTHS -> R.string.paywall_info_six_months_introductory
                BillingPeriod.THREE_MONTHS -> R.string.paywall_info_quarterly_introductory
                BillingPeriod.MONTHLY -> R.string.paywall_info_monthly_introductory
                BillingPeriod.YEARLY -> R.string.paywall_info_annually_introductory
                else -> null
            }?.let { requireContext().getString(it, introPriceString, priceString) }
        }

        // Also covers the case with no intro price. An unlisted period leaves priceInfo null, so
        // the text view is cleared.
        if (priceInfo == null) {
            val priceString = PriceUtils.getFormattedPrice(subscription)
            priceInfo = when (billingPeriod) {
                BillingPeriod.SIX_MONTHS -> R.string.paywall_info_six_months
                BillingPeriod.THREE_MONTHS -> R.string.paywall_info_quarterly
                BillingPeriod.MONTHLY -> R.string.paywall_info_monthly
                BillingPeriod.YEARLY -> R.string.paywall_info_annually
                else -> null
            }?.let { requireContext().getString(it, priceString) }
        }

        val expandableContent = viewBinding.expandableContent
        var priceInfoView = expandableContent.findViewById<TextView>(priceInfoViewId)
        // The price line is created on the first selection only. It is inserted before the first
        // PulseAnimationContainer, and only when that container exists and is not the first child.
        if (priceInfoView == null) {
            priceInfoView = TextView(requireContext()).apply {
                priceInfoViewId = this.generateId()
                id = priceInfoViewId
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = 8f.dp.toInt()
                    rightMargin = 16f.dp.toInt()
                    leftMargin = 16f.dp.toInt()
                }
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                gravity = Gravity.CENTER_HORIZONTAL
                val index = expandableContent.children.indexOfFirst { it is PulseAnimationContainer }
                if (index > 0) {
                    expandableContent.addView(this, index)
                }
            }
        }
        priceInfoView.text = priceInfo
    }

    abstract fun onProductViewsBound(views: ArrayList<ProductViewV50>)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = binding
        viewBinding.closeButton.apply {
            visibility =
                if (isSkipHidden() || (true != getScreenData()?.isSkippable)) View.INVISIBLE
                else View.VISIBLE
            isClickable = visibility == View.VISIBLE
        }
    }
}
