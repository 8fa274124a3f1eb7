/*
 * Builds a scrolling paywall that binds no product details itself: updateProducts ignores both
 * lists and only hides the progress view once a view exists. Continue reads the screen data's
 * first product id on each click and passes it to applySelectedProductId, so it needs no loaded
 * product.
 */
package com.elnotor.ui.payment.payment_screens.unlock.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.elnotor.databinding.FragmentBaseScrollableUnlockBinding

/**
 * Base of the scrolling paywalls that offer the screen's first product
 * (FragmentBaseScrollableUnlockBinding); the continue button buys it.
 */
abstract class BaseScrollableUnlockFragment : UnlockPaymentFragment<FragmentBaseScrollableUnlockBinding>() {

    override val progressView: View
        get() = binding.viewProgress

    override fun inflateBinding(container: ViewGroup?): ViewBinding =
        FragmentBaseScrollableUnlockBinding.inflate(LayoutInflater.from(requireContext()), container, false)

    override fun updateProducts(subscriptions: List<*>, inAppProducts: List<*>) {
        // The check is needed because the billing may answer while the view is gone.
        if (view != null) binding.viewProgress.isVisible = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            setUpButtons(btnClose, btnRestore, btnContinue, pulseContainer)
            btnContinue.setOnClickListener {
                // With no screen data or an empty id list the click does nothing.
                getScreenData()?.productsId?.firstOrNull()?.let(::applySelectedProductId)
            }
        }
    }
}
