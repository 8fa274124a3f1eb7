package com.elnotor.ui.payment.payment_screens.unlock.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.elnotor.databinding.FragmentBaseUnlockAdaptiveBinding
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_selector.widgets.SelectGroup

/**
 * Base of the paywalls that fit the screen's products to the screen's height
 * (FragmentBaseUnlockAdaptiveBinding); the continue button buys the selected card's product.
 */
abstract class BaseUnlockAdaptiveFragment : UnlockPaymentFragment<FragmentBaseUnlockAdaptiveBinding>() {

    /** The screen's subscriptions, in the order that the screen data lists their ids. */
    var subscriptions: List<Product.Subscription> = emptyList()
        private set

    override val progressView: View
        get() = binding.viewProgress

    /** Lays the cards of the subscriptions out in the container and preselects one. */
    abstract fun populateSubscriptions(subscriptions: List<Product.Subscription>, container: SelectGroup)

    override fun inflateBinding(container: ViewGroup?): ViewBinding =
        FragmentBaseUnlockAdaptiveBinding.inflate(LayoutInflater.from(requireContext()), container, false)

    /** The product the continue button buys: the screen's product whose card is selected. */
    open fun getSelectedProductId(selectedId: Int?, productIds: List<String>): String? =
        subscriptions.firstOrNull { it.idHash == selectedId && it.productId in productIds }?.productId

    override fun updateProducts(subscriptions: List<*>, inAppProducts: List<*>) {
        val subs = subscriptions.filterIsInstance<Product.Subscription>()
        this.subscriptions = getScreenData()?.productsId.orEmpty()
            .mapNotNull { id -> subs.firstOrNull { it.productId == id } }
        if (view == null) return
        binding.viewProgress.isVisible = false
        populateSubscriptions(this.subscriptions, binding.groupPurchases)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            setUpButtons(btnClose, btnRestore, btnContinue, pulseContainer)
            btnBack.setOnClickListener { closeScreen() }
            btnContinue.setOnClickListener {
                val productIds = getScreenData()?.productsId ?: return@setOnClickListener
                applySelectedProductId(getSelectedProductId(groupPurchases.selectedId, productIds))
            }
        }
    }
}
