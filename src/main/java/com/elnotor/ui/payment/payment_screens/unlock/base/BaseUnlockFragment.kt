package com.elnotor.ui.payment.payment_screens.unlock.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.elnotor.databinding.FragmentBaseUnlockBinding
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_selector.widgets.SelectGroup

/**
 * Base of the paywalls that show the screen's subscriptions as cards in a row
 * (FragmentBaseUnlockBinding): the subclass lays out the cards and the continue button buys the
 * selected one through the app's billing.
 */
abstract class BaseUnlockFragment : UnlockPaymentFragment<FragmentBaseUnlockBinding>() {

    /** The screen's subscriptions, in the order that the screen data lists their ids. */
    var subscriptions: List<Product.Subscription> = emptyList()
        private set

    /** The screen's one-time products, in the order that the screen data lists their ids. */
    var inAppProducts: List<Product.InAppProduct> = emptyList()
        private set

    override val progressView: View
        get() = binding.progressView

    /** Lays the cards of the subscriptions out in the container and preselects one. */
    abstract fun populateSubscriptions(subscriptions: List<Product.Subscription>, container: SelectGroup)

    override fun inflateBinding(container: ViewGroup?): ViewBinding =
        FragmentBaseUnlockBinding.inflate(LayoutInflater.from(requireContext()), container, false)

    /** Called when the root view's size changes, with its new size in px. */
    open fun onLayoutChanged(width: Int, height: Int) = Unit

    /** The product the continue button buys: the card selected in the group. */
    open fun getSelectedProductId(subscriptionPosition: Int?, subscriptions: List<Product.Subscription?>): String? =
        subscriptions.firstOrNull { it?.idHash == subscriptionPosition }?.productId

    /** Shows the terms of the subscription that was selected. */
    open fun selectSubscription(purchaseProduct: Product.Subscription) {
        binding.termsView.isVisible = true
        binding.acceptTermsText.isVisible = true
        binding.rulesText.isVisible = true
    }

    override fun updateProducts(subscriptions: List<*>, inAppProducts: List<*>) {
        val productIds = getScreenData()?.productsId.orEmpty()
        val subs = subscriptions.filterIsInstance<Product.Subscription>()
        val inApps = inAppProducts.filterIsInstance<Product.InAppProduct>()
        this.subscriptions = productIds.mapNotNull { id -> subs.firstOrNull { it.productId == id } }
        this.inAppProducts = productIds.mapNotNull { id -> inApps.firstOrNull { it.productId == id } }
        // The view may be gone when the billing answers late.
        if (view == null) return
        binding.progressView.isVisible = false
        populateSubscriptions(this.subscriptions, binding.purchasesGroup)
        binding.purchasesGroup.selectedId?.let { id ->
            this.subscriptions.firstOrNull { it.idHash == id }?.let(::selectSubscription)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            setUpButtons(closeButton, restoreButton, continueButton, pulseContainer)
            continueButton.setOnClickListener {
                getScreenData()?.productsId ?: return@setOnClickListener
                val productId = getSelectedProductId(purchasesGroup.selectedId, subscriptions)
                productId?.let(paymentViewModel::onProductSelected)
                applySelectedProductId(productId)
            }
            purchasesGroup.setOnSelectedChangeListener { id ->
                subscriptions.firstOrNull { it.idHash == id }?.let(::selectSubscription)
            }
            root.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    onLayoutChanged(v.width, v.height)
                }
            }
        }
    }
}
