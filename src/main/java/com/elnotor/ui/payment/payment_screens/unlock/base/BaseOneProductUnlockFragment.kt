/*
 * Builds a paywall around one subscription, the first product id in the screen data. When the
 * billing lists arrive, updateProducts looks for that id among the subscriptions, hides the
 * progress view and hands the match to the subclass's legal-text and price binders. onViewCreated
 * runs earlier: it adds the title views, wires the shared buttons and makes continue pass the same
 * first id to applySelectedProductId. Because the products can arrive before the view exists or
 * after it is gone, updateProducts touches the binding only while a view is present.
 */
package com.elnotor.ui.payment.payment_screens.unlock.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.elnotor.databinding.FragmentBaseOneProductUnlockBinding
import tech.torravel.fitapps_billing.domain.model.product.Product

/**
 * Base of the paywalls that offer the screen's first product alone
 * (FragmentBaseOneProductUnlockBinding): the subclass fills the title block, the legal texts and
 * the price on the continue button.
 */
abstract class BaseOneProductUnlockFragment : UnlockPaymentFragment<FragmentBaseOneProductUnlockBinding>() {

    /**
     * The shared retry in UnlockPaymentFragment makes this view visible again while the products
     * reload.
     */
    override val progressView: View
        get() = binding.viewProgress

    /** Adds the views above the offer to the top container. */
    abstract fun addTitleViews(linearLayout: LinearLayout)

    /**
     * Called only once the subscription is found and the view exists, just before bindPriceInfo.
     */
    abstract fun bindLegalTexts(subscription: Product.Subscription)

    abstract fun bindPriceInfo(subscription: Product.Subscription)

    override fun inflateBinding(container: ViewGroup?): ViewBinding =
        FragmentBaseOneProductUnlockBinding.inflate(LayoutInflater.from(requireContext()), container, false)

    override fun updateProducts(subscriptions: List<*>, inAppProducts: List<*>) {
        // With no screen data or an empty id list the method stops here and the progress view
        // stays visible.
        val productId = getScreenData()?.productsId?.firstOrNull() ?: return
        // The lists are untyped, so one-time products are filtered out; if the first id names no
        // subscription, nothing is bound.
        val subscription = subscriptions.filterIsInstance<Product.Subscription>()
            .firstOrNull { it.productId == productId } ?: return
        // The billing can answer after the view was destroyed, and the binding must not be touched
        // then.
        if (view == null) return
        binding.viewProgress.isVisible = false
        bindLegalTexts(subscription)
        bindPriceInfo(subscription)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            addTitleViews(topContainer)
            setUpButtons(btnClose, btnRestore, btnContinue, pulseContainer)
            btnContinue.setOnClickListener {
                // The id is read again from the screen data, so continue works before the products
                // load; with no id the click does nothing.
                getScreenData()?.productsId?.firstOrNull()?.let(::applySelectedProductId)
            }
        }
    }
}
