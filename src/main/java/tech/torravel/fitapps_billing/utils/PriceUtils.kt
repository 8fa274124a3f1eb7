package tech.torravel.fitapps_billing.utils

import java.text.NumberFormat
import java.util.Currency
import tech.torravel.fitapps_billing.domain.model.product.Product

object PriceUtils {

    /**
     * [price] in the currency [currencyCode], with [fractionDigits] decimals, in the device's
     * locale. An unknown currency code keeps the locale's default currency.
     */
    fun formatPrice(price: Double, currencyCode: String, fractionDigits: Int): String {
        val format = NumberFormat.getCurrencyInstance()
        runCatching { Currency.getInstance(currencyCode) }.getOrNull()?.let { format.currency = it }
        format.minimumFractionDigits = fractionDigits
        format.maximumFractionDigits = fractionDigits
        return format.format(price)
    }

    /** The product's price formatted with two decimals. */
    fun formatPrice(product: Product): String = formatPrice(product.price, product.currencyCode, 2)

    /** The product's price formatted with two decimals. */
    fun getFormattedPrice(product: Product): String = formatPrice(product)

    /** The price text as the store gives it. */
    fun getPriceText(product: Product): String = when (product) {
        is Product.Subscription -> product.priceText
        is Product.InAppProduct -> product.priceText
    }
}
