/*
 * Subscription card for a SelectGroup row, built like the v39 card but without a billed-period
 * line. bind fills its texts through ProductCardBinder, and the colour setters rebuild the normal
 * and selected background tint. labelTextSize lets a screen give every card's savings label the
 * same pixel size once layout has measured them.
 */
package com.elnotor.ui.payment.payment_screens.views

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.elnotor.databinding.ViewPurchaseProductV50Binding
import com.elnotor.util.ColorUtils
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_billing.domain.model.product.Product

/** Subscription card of the v50 paywalls. */
class ProductViewV50(
    context: Context
) : ConstraintLayout(context, null, 0) {

    val binding = ViewPurchaseProductV50Binding.inflate(LayoutInflater.from(context), this)

    /**
     * These defaults hold for whichever colour a screen never sets; each setter passes both to
     * applyCardTint, so the order of calls does not matter.
     */
    @ColorRes
    private var backgroundTintRes: Int = R.color.gray_light

    @ColorRes
    private var selectedColorRes: Int = R.color.blue

    /** Size in px of the savings label; the screens give all cards the smallest one. */
    var labelTextSize: Float
        get() = binding.save.textSizePx
        set(value) {
            // The pixel unit keeps a size copied from another card from being scaled again.
            binding.save.textSizePx = value
        }

    init {
        val padding = resources.getDimensionPixelSize(R.dimen.space_2)
        setPadding(padding, padding, padding, padding)
        setBackgroundResource(R.drawable.bg_product_v32)
        backgroundTintList = ColorUtils.getTintList(context)
    }

    fun bind(product: Product.Subscription, products: List<Product>) = with(binding) {
        // oldPrice is struck through and shown only for a product with an introductory price.
        ProductCardBinder.bind(
            context, product, products,
            periodDuration = periodDuration,
            periodTitle = periodTitle,
            price = price,
            pricePeriod = pricePeriod,
            save = save,
            saveLayout = saveLayout,
            oldPrice = oldPrice,
        )
    }

    fun setBackgroundTint(@ColorRes colorRes: Int) {
        backgroundTintRes = colorRes
        applyCardTint(backgroundTintRes, selectedColorRes)
    }

    fun setSelectedColor(@ColorRes colorRes: Int) {
        selectedColorRes = colorRes
        applyCardTint(backgroundTintRes, selectedColorRes)
    }
}
