/*
 * Base for freemium paywall screens built on the compose payment fragment. Subclasses supply the
 * screen name, flow id and unlock-products flag, and these go into the analytics parameters along
 * with a fixed in-app marker. User properties come from the current user's AppsFlyer parameters.
 * When the view is created, it tags resource ids with the screen name and closes the screen once
 * the paid-user flow reports a purchase.
 */
package com.elnotor.ui.payment.payment_screens.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.elnotor.util.common.ResourceIdHelper
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

abstract class PaymentFreemiumFragment : PaymentComposeFragment() {

    /**
     * Always true, so is_in_app is sent as true for each subclass.
     */
    val isInApp = true

    abstract val screenName: String
    abstract val flowId: String
    abstract val inAppUnlockProductsFlag: String

    /**
     * The map is rebuilt on each read, so subclass values are taken when the event is sent.
     */
    override val analyticsParams: Map<String, Any?>
        get() = mapOf(
            "screen" to screenName,
            "flow_id" to flowId,
            "flag_freemium_inapp_unlock_products" to inAppUnlockProductsFlag,
            "is_in_app" to isInApp
        )

    override fun getUserProperties(): Map<String, Any?> {
        // With no current user this gives an empty map, not null.
        return mainViewModel.currentUser.value?.appsFlyerParams
            ?: emptyMap()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ResourceIdHelper.setResourceIds(
            view = view,
            tag = screenName
        )

        // Leave the paywall as soon as the user turns out to have paid
        val isUserPaidFlow = mainViewModel.isUserPaidFlow
        val lifecycleOwner = viewLifecycleOwner
        // Collection runs only while the view lifecycle is at least STARTED and restarts when it
        // returns there, so no navigation happens while stopped.
        val flow = isUserPaidFlow.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        lifecycleOwner.lifecycleScope.launch(EmptyCoroutineContext) {
            flow.collect { isPurchased ->
                currentCoroutineContext().ensureActive()
                if (isPurchased) findNavController().popBackStack()
            }
        }
    }
}
