/*
 * Renders a padded, tinted card with the price of a one-time in-app product. setData records the
 * product and formats its price in the product's currency. It shrinks the currency symbol and the
 * decimal part to 10dp with spans. It then puts the price into the one-payment string resource and
 * carries the spans over.
 */
package com.elnotor.ui.payment.payment_screens.views

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elnotor.databinding.ViewPurchaseProductLifetimeV47Binding
import com.elnotor.util.ColorUtils
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_billing.domain.model.product.Product
import java.text.NumberFormat
import java.util.Currency

class ProductLifetimeViewV47(
    context: Context
) : FrameLayout(
    context,
    null,
    0
) {

    private val binding = ViewPurchaseProductLifetimeV47Binding
        .inflate(LayoutInflater.from(context), this)

    /**
     * Holds the product last passed to setData; null until then.
     */
    var currentProduct: Product.InAppProduct? = null

    init {
        val padding = resources.getDimensionPixelSize(R.dimen.space_2)
        setPadding(padding, padding, padding, padding)

        setBackgroundResource(R.drawable.bg_product_v32)
        backgroundTintList = ColorUtils.getTintList(context)
    }

    fun setData(product: Product.InAppProduct) {
        currentProduct = product
        val price = product.price
        val formatter = NumberFormat.getCurrencyInstance().apply {
            maximumFractionDigits = 2
            currency = Currency.getInstance(product.currencyCode)
        }
        val priceString = SpannableString(formatter.format(price))

        val currencySymbol = Currency.getInstance(product.currencyCode).symbol
        // This is -1 when the formatted text lacks this symbol, and then the symbol keeps its full
        // size.
        val startSymbol = priceString.indexOf(currencySymbol)

        if (startSymbol >= 0) {
            priceString.setSpan(
                AbsoluteSizeSpan(10, true),
                startSymbol,
                startSymbol + currencySymbol.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // For 19.99 USD in a US locale the text is "$19.99". The parse gives 19.99, and the split
        // yields cents "99", found at index 4.
        val parsedPrice = formatter.parse(priceString.toString())
        if (parsedPrice != null) {
            val decimal = parsedPrice.toString().split(".")
            val cents = if (decimal.size > 1) {
                decimal[1].take(2)
            } else {
                "00"
            }

            val digitsIndex = priceString.lastIndexOf(cents)
            // The span starts one character earlier to take in the separator, and its end is
            // clamped to the length. For "$19.99" it covers indices 3 to 6, that is ".99". Nothing
            // is shrunk when the cents text isn't found.
            if (digitsIndex - 1 >= 0) {
                priceString.setSpan(
                    AbsoluteSizeSpan(10, true),
                    digitsIndex - 1,
                    if (digitsIndex + 2 < priceString.length) digitsIndex + 2 else priceString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // String formatting inserts only the plain text of priceString and drops its spans, so
        // they are copied back where that text is found.
        val priceText = SpannableString(context.getString(R.string.product_v47_one_payment).format(priceString))
        val priceOffset = priceText.indexOf(priceString.toString())
        if (priceOffset >= 0) {
            TextUtils.copySpansFrom(priceString, 0, priceString.length, null, priceText, priceOffset)
        }
        binding.tvLifetimePrice.text = priceText

    }
}
