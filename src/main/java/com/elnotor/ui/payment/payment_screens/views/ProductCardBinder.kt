package com.elnotor.ui.payment.payment_screens.views

import android.content.Context
import android.graphics.Paint
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.view.isVisible
import com.elnotor.util.ColorUtils
import elnotor.workout.home.gym.abs.loseweight.R
import java.text.NumberFormat
import java.util.Currency
import kotlin.math.roundToInt
import tech.torravel.fitapps_billing.domain.model.product.Product

/**
 * Fills the text views that every subscription card of the paywalls has (period, price, price per
 * period, billed period, old price and savings badge). The cards differ only in their layouts, so
 * each hands in its own views; a card without one of them passes null.
 */
internal object ProductCardBinder {

    /** Price in the product's currency, in the default locale, with at most two decimals. */
    fun formatPrice(price: Double, currencyCode: String): String =
        NumberFormat.getCurrencyInstance().apply {
            maximumFractionDigits = 2
            // An unknown code keeps the locale's currency instead of throwing.
            runCatching { currency = Currency.getInstance(currencyCode) }
        }.format(price)

    /**
     * Percent saved per week against the most expensive weekly price among [products]; 0 for the
     * most expensive one itself.
     */
    fun savingsPercent(product: Product.Subscription, products: List<Product>): Int {
        val maxPerWeek = products.filterIsInstance<Product.Subscription>()
            .maxOfOrNull { it.pricePerWeek } ?: return 0
        if (maxPerWeek <= 0.0) return 0
        return ((1.0 - product.pricePerWeek / maxPerWeek) * 100).roundToInt().coerceAtLeast(0)
    }

    fun savingsText(context: Context, product: Product.Subscription, products: List<Product>): String =
        context.getString(R.string.paywall_save_percent, savingsPercent(product, products).toString())

    fun bind(
        context: Context,
        product: Product.Subscription,
        products: List<Product>,
        periodDuration: TextView,
        periodTitle: TextView,
        price: TextView,
        pricePeriod: TextView,
        save: TextView?,
        saveLayout: View?,
        oldPrice: TextView? = null,
        billedPeriodInfo: TextView? = null,
    ) {
        val period = product.billingPeriod
        periodDuration.text = period.periodDuration.toString()
        periodTitle.text = context.getString(period.periodStrId)
        pricePeriod.text = context.getString(R.string.paywall_period_per, period.getPeriod(context))
        billedPeriodInfo?.text = context.getString(period.billedPeriodStrId)

        // With an introductory offer the card shows the offer price and strikes the regular one.
        if (product.hasIntroductoryPrice) {
            price.text = formatPrice(product.introductoryPrice, product.currencyCode)
            oldPrice?.text = formatPrice(product.price, product.currencyCode)
            oldPrice?.paintFlags = (oldPrice?.paintFlags ?: 0) or Paint.STRIKE_THRU_TEXT_FLAG
            oldPrice?.isVisible = true
        } else {
            price.text = formatPrice(product.price, product.currencyCode)
            oldPrice?.isVisible = false
        }

        val percent = savingsPercent(product, products)
        save?.text = savingsText(context, product, products)
        (saveLayout ?: save)?.isVisible = percent > 0
    }
}

/**
 * Background tint of a selectable card: [normalColorRes] while not selected, [selectedColorRes]
 * while selected (SelectGroup marks the chosen card selected).
 */
internal fun View.applyCardTint(@ColorRes normalColorRes: Int, @ColorRes selectedColorRes: Int) {
    backgroundTintList = ColorUtils.getColorStateList(context, normalColorRes, selectedColorRes)
}

/** Text size in pixels, as TextView.getTextSize() gives it. */
internal var TextView.textSizePx: Float
    get() = textSize
    set(value) = setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
