/*
 * Builds the product row of a paywall. populateSubscriptions clears the SelectGroup and creates
 * one ProductViewV46 per subscription in list order. It fills each view's texts and styles it by
 * its rank in a yearly-price ordering, then adds it. Once all views are added, it preselects one
 * and passes every product view to the subclass's updateButtonColors. onViewCreated adds top
 * padding to the title; onLayoutChanged forwards to the base class before doing its own work.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v46

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.elnotor.ui.payment.payment_screens.unlock.base.BaseUnlockFragment
import com.elnotor.ui.payment.payment_screens.views.ProductViewV46
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_billing.domain.model.product.BillingPeriod
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing.utils.extensions.mapToNumber
import tech.torravel.fitapps_core.extention.dpToPx
import tech.torravel.fitapps_core_android.extention.getColorCompat
import tech.torravel.fitapps_core_android.extention.setPaddings
import tech.torravel.fitapps_selector.widgets.SelectGroup

/**
 * Subclasses only decide button colouring; updateButtonColors is called once at the end of every
 * populateSubscriptions run.
 */
abstract class BaseUnlockV46Fragment : BaseUnlockFragment() {

    abstract fun updateButtonColors(views: ArrayList<ProductViewV46>)

    override fun populateSubscriptions(subscriptions: List<Product.Subscription>, container: SelectGroup) = with(container) {
        removeAllViews()
        subscriptions.forEachIndexed { index, sub ->
            val view = ProductViewV46(requireContext()).apply {
                // The view id is the subscription's idHash, which lets the select call at the end
                // find the view by that same hash.
                id = sub.idHash

                // Zero width with weight 1 gives each view an equal share of the row when the
                // container lays its children out horizontally.
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Only the view at list position 1 gets 8 dp on both sides, so three views end
                    // up with two equal gaps.
                    if (index == 1) {
                        marginEnd = 8f.dpToPx().toInt()
                        marginStart = 8f.dpToPx().toInt()
                    }
                    gravity = Gravity.BOTTOM
                    weight = 1.0f
                }
            }
            // Rank is by pricePerYear, ascending. For yearly prices 52, 120 and 300, the views get
            // indexOf 0, 1 and 2, and the 300 one becomes longestSubscription. Every card's price
            // is expressed per that subscription's period.
            val sortedSubscriptions = subscriptions.sortedBy { subscription ->
                subscription.pricePerYear
            }
            val indexOf = sortedSubscriptions.indexOf(sub)
            val longestSubscription = sortedSubscriptions.last()
            val context = view.context

            fun setSubscriptionData() = with(view.binding) {

                // Only an introductory price of exactly 0.0 takes the regular-price branch; any
                // other value is shown as a trial.
                if (sub.introductoryPrice == 0.0) {
                    // Yearly shows "12" so it reads as twelve months next to the plural months
                    // title; periods not listed here show an empty string.
                    periodDuration.text = when (sub.billingPeriod) {
                        BillingPeriod.WEEKLY -> sub.billingPeriod.periodDuration.toString()
                        BillingPeriod.MONTHLY -> sub.billingPeriod.periodDuration.toString()
                        BillingPeriod.THREE_MONTHS -> sub.billingPeriod.periodDuration.toString()
                        BillingPeriod.SIX_MONTHS -> sub.billingPeriod.periodDuration.toString()
                        BillingPeriod.YEARLY -> "12"
                        else -> ""
                    }

                    periodTitle.text = when (sub.billingPeriod) {
                        BillingPeriod.WEEKLY -> context.getString(R.string.billing_period_week)
                        BillingPeriod.MONTHLY -> context.getString(R.string.billing_period_month)
                        else -> context.getString(R.string.billing_period_months)
                    }

                    // getPriceFor converts this subscription's price to the reference period, so
                    // all cards quote the same unit.
                    price.text =
                        ProductViewV46.formatPrice(sub.getPriceFor(longestSubscription.billingPeriod.period), sub.currencyCode)
                    pricePeriod.text =
                        context.getString(
                            R.string.paywall_period_per,
                            longestSubscription.billingPeriod.getPeriod(context)
                        )
                } else {
                    periodDuration.text = "\uD83D\uDD25"
                    // The trial price below is divided by this subscription's mapped period and
                    // multiplied by the reference's. For example, if the mapped periods are 1 and
                    // 4, an introductory price of 2.0 becomes 2.0 / 1 * 4 = 8.0.
                    periodTitle.text = context.getString(R.string.product_v41_trial)
                    // Trial price scaled to the reference subscription's period
                    price.text = ProductViewV46.formatPrice(
                        sub.introductoryPrice / sub.billingPeriod.period.mapToNumber().toInt() *
                                longestSubscription.billingPeriod.period.mapToNumber().toInt(),
                        sub.currencyCode
                    )
                    // The caption follows the reference period: first-week or first-month wording
                    // for weekly or monthly references, the per-period string otherwise.
                    pricePeriod.text =
                        when (longestSubscription.billingPeriod) {
                            BillingPeriod.WEEKLY ->
                                context.getString(R.string.paywall_period_first_week)

                            BillingPeriod.MONTHLY ->
                                context.getString(R.string.paywall_period_first_month)

                            else ->
                                context.getString(
                                    R.string.paywall_period_per,
                                    longestSubscription.billingPeriod.getPeriod(context)
                                )
                        }
                }

            }

            setSubscriptionData()

            // Styling follows price rank, not list position. Rank 0 gets a savings badge and
            // larger white text, rank 1 gets only the badge, and rank 2 gets its layout reflowed.
            // Any higher rank keeps the default look.
            when (indexOf) {
                0 -> view.binding.run {
                    saveLayout.isVisible = true
                    val padding = view.resources.getDimensionPixelSize(R.dimen.space_4)
                    // The save label keeps its horizontal padding; only top and bottom are set to
                    // the space_4 dimension.
                    save.setPadding(
                        save.paddingLeft,
                        padding,
                        save.paddingRight,
                        padding,
                    )
                    save.text = view.getSavingsText(sub, longestSubscription)
                    val color = view.context.getColorCompat(R.color.white)
                    periodDuration.setTextSize(28f)
                    periodDuration.setTextColor(color)
                    periodTitle.setTextSize(17f)
                    periodTitle.setTextColor(color)
                    price.setTextColor(color)
                    pricePeriod.setTextColor(color)
                }

                1 -> view.binding.run {
                    saveLayout.isVisible = true
                    save.text = view.getSavingsText(sub, longestSubscription)
                }

                // Moves the old price below the price period
                2 -> view.binding.run {
                    // Cloning copies the layout's current constraints, so only the connections
                    // changed below differ.
                    val set = ConstraintSet()
                    set.clone(innerBottomLayout)

                    set.connect(
                        R.id.tv_price,
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP
                    )

                    // The old bottom link and the strike-through's circle reference are cleared
                    // first so they cannot conflict with the new links.
                    set.clear(R.id.tv_old_price, ConstraintSet.BOTTOM)
                    set.clear(R.id.strike_through_old_price, ConstraintSet.CIRCLE_REFERENCE)

                    set.connect(
                        R.id.tv_old_price,
                        ConstraintSet.TOP,
                        R.id.tv_price_period,
                        ConstraintSet.BOTTOM
                    )
                    set.connect(
                        R.id.tv_old_price,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM
                    )
                    // The price period and the old price now link to each other, stacking them
                    // vertically below the price.
                    set.connect(
                        R.id.tv_price_period,
                        ConstraintSet.BOTTOM,
                        R.id.tv_old_price,
                        ConstraintSet.TOP
                    )
                    innerBottomLayout.setConstraintSet(set)
                }
            }

            // Views are added in the original list order, so the on-screen order can differ from
            // the price ranking.
            addView(view)
        }
        // Preselects the subscription at list position 1, or passes 0 when there are fewer than
        // two.
        select(subscriptions.getOrNull(1)?.idHash ?: 0)
        // removeAllViews ran first, so these children are exactly the views built above.
        updateButtonColors(ArrayList(children.filterIsInstance<ProductViewV46>().toList()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Adds 24 dp of top padding to the title; the other padding is left as passed.
            titleText.setPaddings(
                top = 24f.dpToPx().toInt()
            )
        }
    }

    override fun onLayoutChanged(playerWidth: Int, playerHeight: Int) {
        super.onLayoutChanged(playerWidth, playerHeight)

        with(binding) {
            // The coroutine starts only once the player view has processed its queued layout work,
            // and it runs in the fragment's lifecycle scope.
            playerView.post {
                lifecycleScope.launch {
                    delay(500L)
                }
            }
        }
    }
}
