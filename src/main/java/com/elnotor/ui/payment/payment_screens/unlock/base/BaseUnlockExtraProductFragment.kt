package com.elnotor.ui.payment.payment_screens.unlock.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.elnotor.databinding.FragmentBaseUnlockSpecialOfferProductBinding
import com.elnotor.ui.payment.payment_screens.base.GridSelectGroup
import tech.torravel.fitapps_billing.domain.model.product.Product

/**
 * Base of the special-offer paywalls that show the screen's products in a grid
 * (FragmentBaseUnlockSpecialOfferProductBinding); the continue button buys the selected one.
 */
abstract class BaseUnlockExtraProductFragment : UnlockPaymentFragment<FragmentBaseUnlockSpecialOfferProductBinding>() {

    /** The screen's subscriptions, in the order that the screen data lists their ids. */
    var subscriptions: List<Product.Subscription> = emptyList()
        private set

    override val progressView: View
        get() = binding.progressView

    /** Lays the cards of the subscriptions out in the grid and preselects one. */
    abstract fun populateSubscriptions(subscriptions: List<Product.Subscription>, container: GridSelectGroup)

    override fun inflateBinding(container: ViewGroup?): ViewBinding =
        FragmentBaseUnlockSpecialOfferProductBinding.inflate(LayoutInflater.from(requireContext()), container, false)

    /** The product the continue button buys: the screen's product whose card is selected. */
    open fun getSelectedProductId(selectedId: Int?, productIds: List<String>): String? =
        subscriptions.firstOrNull { it.idHash == selectedId && it.productId in productIds }?.productId

    override fun updateProducts(subscriptions: List<*>, inAppProducts: List<*>) {
        val subs = subscriptions.filterIsInstance<Product.Subscription>()
        this.subscriptions = getScreenData()?.productsId.orEmpty()
            .mapNotNull { id -> subs.firstOrNull { it.productId == id } }
        if (view == null) return
        binding.progressView.isVisible = false
        populateSubscriptions(this.subscriptions, binding.purchasesGroup)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            setUpButtons(closeButton, restoreButton, continueButton, pulseContainer)
            backButton.setOnClickListener { closeScreen() }
            continueButton.setOnClickListener {
                val productIds = getScreenData()?.productsId ?: return@setOnClickListener
                applySelectedProductId(getSelectedProductId(purchasesGroup.selectedId, productIds))
            }
        }
    }
}
