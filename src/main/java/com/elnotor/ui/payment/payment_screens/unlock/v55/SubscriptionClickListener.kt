/*
 * Click handler for one subscription option: it highlights that option's view and passes the
 * product, with the full subscription list, back to the owning fragment.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v55

import android.view.View
import tech.torravel.fitapps_billing.domain.model.product.Product

class SubscriptionClickListener(
    private val fragment: BaseUnlockV55Fragment,
    private val product: Product.Subscription,
    private val subscriptions: List<Product.Subscription>
) : View.OnClickListener {

    override fun onClick(view: View) {
        val idHash = product.idHash
        for (v in fragment.productViews) {
            // Comparing each view id with idHash selects this option and deselects every other
            // one.
            v.isSelected = v.id == idHash
        }
        fragment.selectProduct(product)
        fragment.updateProductDetails(product, subscriptions)
    }
}
