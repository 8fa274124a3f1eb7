/*
 * Subscription card bound through ProductCardBinder without an old-price view, so under an
 * introductory offer it shows only the offer price and never the struck regular one.
 */
package com.elnotor.ui.payment.payment_screens.views

import android.content.Context
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import com.elnotor.databinding.ViewPurchaseProductV45Binding
import com.elnotor.util.ColorUtils
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_billing.domain.model.product.Product

/** Subscription card of the v45 paywalls and the v44 modal one. */
class ProductViewV45(
    context: Context
) : ConstraintLayout(context, null, 0) {

    val binding = ViewPurchaseProductV45Binding.inflate(LayoutInflater.from(context), this)

    init {
        val padding = resources.getDimensionPixelSize(R.dimen.space_2)
        setPadding(padding, padding, padding, padding)
        setBackgroundResource(R.drawable.bg_product_v32)
        // Tint list with no setters to change it later.
        backgroundTintList = ColorUtils.getTintList(context)
    }

    fun bind(product: Product.Subscription, products: List<Product>) = with(binding) {
        // Savings example: weekly prices of 10 and 7.5 give the cheaper card 25% (1 − 7.5/10) and
        // the dearer one 0%, which hides its saveLayout.
        ProductCardBinder.bind(
            context, product, products,
            periodDuration = periodDuration,
            periodTitle = periodTitle,
            price = price,
            pricePeriod = pricePeriod,
            save = save,
            saveLayout = saveLayout,
            billedPeriodInfo = billedPeriodInfo,
        )
    }
}
