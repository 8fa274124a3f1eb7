/*
 * Serves as the base for v53 slider paywalls and configures the close button and title once the
 * view exists. It then waits for the billing products to be available, and only after that wires
 * the continue button to apply the product currently selected in the slider.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v53

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.elnotor.ui.payment.payment_screens.unlock.base.BaseUnlockSliderFragment
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import elnotor.workout.home.gym.abs.loseweight.R

abstract class BaseUnlockV53Fragment : BaseUnlockSliderFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.apply {
            // Shown only when the subclass does not hide skip and the screen data marks it
            // skippable; missing screen data counts as not skippable. INVISIBLE keeps its layout
            // space.
            visibility = if (!isSkipHidden() && (getScreenData()?.isSkippable == true)) View.VISIBLE
            else View.INVISIBLE
            // Clickability follows visibility, so the hidden button cannot be tapped.
            isClickable = visibility == View.VISIBLE
        }
        binding.titleText.setText(R.string.product_v53_purchase_title)

        // Collected only while the view is at least STARTED, and null emissions are dropped. Each
        // emission replaces the click listener.
        billingViewModel.products
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .filterNotNull()
            .onEach {
                // Stops before touching the binding if the collecting scope was cancelled.
                currentCoroutineContext().ensureActive()
                binding.continueButton.setOnClickListener {
                    // An index outside subscriptions yields null, so the tap does nothing.
                    val selectedPackage = subscriptions.getOrNull(binding.productsSlider.indexOfSelectedProduct)
                    selectedPackage?.let { applySelectedProductId(it.productId) }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
