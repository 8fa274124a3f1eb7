package com.elnotor.ui.payment.payment_screens.views

import android.content.Context
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import com.elnotor.databinding.ViewPurchaseProductV46Binding
import com.elnotor.util.ColorUtils
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_billing.domain.model.product.Product

/** Subscription card of the v46 paywalls and the v45 modal one; the screen fills its texts. */
class ProductViewV46(
    context: Context
) : ConstraintLayout(context, null, 0) {

    val binding = ViewPurchaseProductV46Binding.inflate(LayoutInflater.from(context), this)

    init {
        val padding = resources.getDimensionPixelSize(R.dimen.space_2)
        setPadding(padding, padding, padding, padding)
        setBackgroundResource(R.drawable.bg_product_v32)
        backgroundTintList = ColorUtils.getTintList(context)
    }

    /** Savings of [product] per week against [reference], as the badge text. */
    fun getSavingsText(product: Product.Subscription, reference: Product.Subscription): String =
        ProductCardBinder.savingsText(context, product, listOf(product, reference))

    companion object {
        fun formatPrice(price: Double, currencyCode: String): String =
            ProductCardBinder.formatPrice(price, currencyCode)
    }
}
