/*
 * Subscription card filled through setData, which also keeps the bound product so that code
 * holding the view can tell which subscription it stands for.
 */
package com.elnotor.ui.payment.payment_screens.views

import android.content.Context
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import com.elnotor.databinding.ViewPurchaseProductV47Binding
import com.elnotor.util.ColorUtils
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_billing.domain.model.product.Product

/** Subscription card of the v47 paywalls. */
class ProductViewV47(
    context: Context
) : ConstraintLayout(context, null, 0) {

    val binding = ViewPurchaseProductV47Binding.inflate(LayoutInflater.from(context), this)

    /**
     * Null until setData runs, and replaced on each later call.
     */
    var currentSubscription: Product.Subscription? = null

    init {
        val padding = resources.getDimensionPixelSize(R.dimen.space_2)
        setPadding(padding, padding, padding, padding)
        setBackgroundResource(R.drawable.bg_product_v32)
        backgroundTintList = ColorUtils.getTintList(context)
    }

    fun setData(product: Product.Subscription, products: List<Product>) = with(binding) {
        currentSubscription = product
        // No old-price or billed-period view is passed, so under an introductory offer only the
        // offer price shows, and no billed-period text is set.
        ProductCardBinder.bind(
            context, product, products,
            periodDuration = periodDuration,
            periodTitle = periodTitle,
            price = price,
            pricePeriod = pricePeriod,
            save = save,
            saveLayout = saveLayout,
        )
    }
}
