/*
 * Builds a slider paywall whose stops are the screen's subscriptions, kept in screen-data order,
 * so a stop's index picks both the subscription and its frame style. When the products arrive,
 * updateProducts hides the progress view, moves the slider to the configured stop and binds that
 * stop's card. After that, each slider move rebinds the card through bindSelectedProduct. Continue
 * buys the subscription at the slider's current index.
 */
package com.elnotor.ui.payment.payment_screens.unlock.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.elnotor.databinding.FragmentBaseUnlockSliderBinding
import com.elnotor.domain.testania.ProductFrame
import com.elnotor.domain.testania.ProductSlider
import tech.torravel.fitapps_billing.domain.model.product.Product

/**
 * Base of the paywalls that pick one of the screen's subscriptions with a slider
 * (FragmentBaseUnlockSliderBinding); the continue button buys the product under the slider.
 */
abstract class BaseUnlockSliderFragment : UnlockPaymentFragment<FragmentBaseUnlockSliderBinding>() {

    /** The screen's subscriptions in the order that the screen data lists them: the slider's stops. */
    var subscriptions: List<Product.Subscription> = emptyList()
        private set

    override val progressView: View
        get() = binding.progressView

    override fun inflateBinding(container: ViewGroup?): ViewBinding =
        FragmentBaseUnlockSliderBinding.inflate(LayoutInflater.from(requireContext()), container, false)

    override fun updateProducts(subscriptions: List<*>, inAppProducts: List<*>) {
        val subs = subscriptions.filterIsInstance<Product.Subscription>()
        // An id with no loaded subscription is dropped, so the stops after it shift down by one.
        this.subscriptions = getScreenData()?.productsId.orEmpty()
            .mapNotNull { id -> subs.firstOrNull { it.productId == id } }
        if (view == null) return
        binding.progressView.isVisible = false
        // PRODUCT_2 is used when there is no screen config or no predefined product.
        val selected = getScreenData()?.screenConfig?.predefinedProduct ?: ProductSlider.PRODUCT_2
        binding.productsSlider.setSelectedProduct(selected)
        bindSelectedProduct(selected)
    }

    /** Shows the card of the product at the slider's stop. */
    private fun bindSelectedProduct(slider: ProductSlider) {
        // A stop past the end of the list binds nothing and leaves the card as it was.
        val subscription = subscriptions.getOrNull(slider.index) ?: return
        // A missing style list or index falls back to NO_FRAME.
        val frame = getScreenData()?.screenConfig?.productFrameStyles?.getOrNull(slider.index)
            ?: ProductFrame.NO_FRAME
        binding.productsSlider.bindProduct(frame, subscription)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            setUpButtons(closeButton, restoreButton, continueButton, pulseContainer)
            backButton.setOnClickListener { closeScreen() }
            // Set before the products load; until then subscriptions is empty and each callback
            // returns early.
            productsSlider.onSelectListener = ::bindSelectedProduct
            continueButton.setOnClickListener {
                getScreenData()?.productsId ?: return@setOnClickListener
                // An index with no subscription makes the click do nothing.
                subscriptions.getOrNull(productsSlider.indexOfSelectedProduct)
                    ?.let { applySelectedProductId(it.productId) }
            }
        }
    }
}
