/*
 * Converts Play Billing product details for a one-time product into the domain InAppProduct. Price
 * data comes from the product's one-time purchase offer, and the title goes through the shared
 * suffix stripper.
 */
package tech.torravel.fitapps_billing.domain.mapper

import com.android.billingclient.api.ProductDetails
import java.util.Currency
import tech.torravel.fitapps_billing.domain.model.product.Product

internal class InAppProductMapper : BaseProductMapper<Product.InAppProduct>() {

    override fun map(from: ProductDetails): Product.InAppProduct {
        // Subscription details carry no one-time offer, so passing one here throws
        // IllegalStateException.
        val offerDetails = from.oneTimePurchaseOfferDetails ?: error("Offer details can't be null")
        // Micros become whole units, so 1_990_000 gives 1.99.
        return Product.InAppProduct(
            productId = from.productId,
            title = stripTitleSuffix(from.title),
            priceText = offerDetails.formattedPrice,
            price = offerDetails.priceAmountMicros / 1_000_000.0,
            currency = Currency.getInstance(offerDetails.priceCurrencyCode).symbol ?: offerDetails.priceCurrencyCode,
            currencyCode = offerDetails.priceCurrencyCode,
            productDetails = from,
        )
    }

    companion object {
        /**
         * map keeps no state between calls, so one shared instance serves every caller.
         */
        val instance: InAppProductMapper = InAppProductMapper()
    }
}
