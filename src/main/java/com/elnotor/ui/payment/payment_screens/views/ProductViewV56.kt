/*
 * The v56 subscription card sets itself up like the v54 card and binds through ProductCardBinder,
 * also passing a billed-period info view. Its tint is kept as two color resources. Each setter
 * updates one of them and reapplies both through applyCardTint, so the other keeps its last value.
 */
package com.elnotor.ui.payment.payment_screens.views

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.elnotor.databinding.ViewPurchaseProductV56Binding
import com.elnotor.util.ColorUtils
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_billing.domain.model.product.Product

/** Subscription card of the v56 paywalls. */
class ProductViewV56(
    context: Context
) : ConstraintLayout(context, null, 0) {

    val binding = ViewPurchaseProductV56Binding.inflate(LayoutInflater.from(context), this)

    /**
     * The defaults are gray_light and blue. Neither is applied until one of the setters runs, so a
     * new card keeps the tint set in init.
     */
    @ColorRes
    private var backgroundTintRes: Int = R.color.gray_light

    @ColorRes
    private var selectedColorRes: Int = R.color.blue

    init {
        val padding = resources.getDimensionPixelSize(R.dimen.space_2)
        setPadding(padding, padding, padding, padding)
        setBackgroundResource(R.drawable.bg_product_v32)
        backgroundTintList = ColorUtils.getTintList(context)
    }

    fun bind(product: Product.Subscription, products: List<Product>) = with(binding) {
        ProductCardBinder.bind(
            context, product, products,
            periodDuration = txtPeriodDuration,
            periodTitle = txtPeriodTitle,
            price = txtPrice,
            pricePeriod = txtPricePeriod,
            save = txtSave,
            saveLayout = layoutSave,
            oldPrice = txtOldPrice,
            billedPeriodInfo = txtBilledPeriodInfo,
        )
    }

    fun setBackgroundTint(@ColorRes colorRes: Int) {
        backgroundTintRes = colorRes
        // The stored selected color is passed as well, so changing the background does not reset
        // it.
        applyCardTint(backgroundTintRes, selectedColorRes)
    }

    fun setSelectedColor(@ColorRes colorRes: Int) {
        selectedColorRes = colorRes
        applyCardTint(backgroundTintRes, selectedColorRes)
    }
}
