package com.elnotor.ui.payment.payment_screens.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.elnotor.databinding.ViewPurchaseProductV31Binding
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_billing.domain.model.product.Product

/**
 * Subscription card of the v31 paywall. Its background is a selector whose first state (selected)
 * is a layer list with the card's outline as the R.id.stroke_rectangle layer, so a screen's color
 * scheme can tint the outline of the chosen card.
 */
class ProductViewV31(
    context: Context
) : ConstraintLayout(context, null, 0) {

    val binding = ViewPurchaseProductV31Binding.inflate(LayoutInflater.from(context), this)

    init {
        val padding = resources.getDimensionPixelSize(R.dimen.space_2)
        setPadding(padding, padding, padding, padding)
        val radius = resources.getDimension(R.dimen.space_2) * 4
        val stroke = GradientDrawable().apply {
            cornerRadius = radius
            setStroke(resources.getDimensionPixelSize(R.dimen.space_2), context.getColor(R.color.blue))
        }
        val selected = LayerDrawable(arrayOf(stroke)).apply { setId(0, R.id.stroke_rectangle) }
        val normal = GradientDrawable().apply {
            cornerRadius = radius
            setColor(context.getColor(R.color.gray_light))
        }
        background = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_selected), selected)
            addState(intArrayOf(), normal)
        }
    }

    fun bind(product: Product.Subscription, products: List<Product>) = with(binding) {
        ProductCardBinder.bind(
            context, product, products,
            periodDuration = txtSubscriptionDuration,
            periodTitle = txtSubscriptionSubtitle,
            price = txtSubscriptionPrice,
            pricePeriod = txtSubscriptionPriceByPeriod,
            save = txtSave,
            saveLayout = null,
        )
        // The trial line and the limited-offer badge show only for a product with a free trial.
        val trialWeeks = product.trialDaysCount / 7
        txtSubscriptionTrialTitle.isVisible = product.hasTrial && trialWeeks > 0
        if (txtSubscriptionTrialTitle.isVisible) {
            txtSubscriptionTrialTitle.text =
                resources.getQuantityString(R.plurals.paywall_week_trial, trialWeeks, trialWeeks)
        }
        imgLimitedOffer.isVisible = product.hasTrial
        txtLimitedOffer.isVisible = product.hasTrial
        txtLimitedOffer.setText(R.string.ob_payment_limited_offer)
    }
}
