package tech.torravel.fitapps_billing.domain.mapper

import com.android.billingclient.api.ProductDetails
import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_billing.domain.model.product.Product

abstract class BaseProductMapper<T : Product> : Mapper<ProductDetails, T> {

    // Drops everything from " (" onwards, e.g. the app name that Google appends to product titles
    protected fun stripTitleSuffix(source: String): String {
        // Cuts at the first " (", so "Pro (App) (x)" becomes "Pro"; titles without it come back
        // unchanged.
        val lastParenthesesIndex = source.indexOf(" (")
        return if (lastParenthesesIndex != -1) {
            source.removeRange(lastParenthesesIndex, source.length)
        } else {
            source
        }
    }
}
