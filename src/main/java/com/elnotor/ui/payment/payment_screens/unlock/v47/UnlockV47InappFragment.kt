/*
 * Paywall variant shown outside the onboarding sequence. It reads its screen config and user
 * properties from the main view model, hides the close button and allows back navigation. One-time
 * purchases are forwarded to the billing view model by order id. While the view is started, it
 * watches the user's paid status and pops itself off the navigation stack once that status turns
 * true.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v47

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.elnotor.ui.payment.payment_screens.views.ProductViewV47
import com.elnotor.domain.testania.OnBoardingScreen
import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import kotlin.coroutines.EmptyCoroutineContext

@AndroidEntryPoint
class UnlockV47InappFragment : Hilt_UnlockV47InappFragment() {

    override fun isSkipHidden(): Boolean = true

    override fun isBackAllowed(): Boolean = true

    override fun onPurchaseCompleted(purchase: Purchase) {
        super.onPurchaseCompleted(purchase)
        // Only in-app products are reported by order id; other product types stop after the base
        // handling.
        if (purchase.product is Product.InAppProduct) {
            billingViewModel.onInAppPurchased(purchase.orderId)
        }
    }

    override fun getScreenData(): ScreenData? = getTestaniaFlow()?.getScreenByType(OnBoardingScreen.UNLOCK_47)

    /**
     * Null while the main view model holds no onboarding flow, which also makes getScreenData
     * null.
     */
    override fun getTestaniaFlow(): TestaniaFlow? = mainViewModel.onBoardingFlowState.value

    /**
     * Product views keep their layout colors; nothing is repainted on this screen.
     */
    override fun onProductViewsReady(views: ArrayList<ProductViewV47>) {
    }

    /**
     * Falls back to an empty map when no current user is loaded.
     */
    override fun getUserProperties() = mainViewModel.currentUser.value?.appsFlyerParams ?: emptyMap()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Valid only after super.onViewCreated.
        binding.closeButton.visibility = View.GONE

        // Leave the paywall once the user turns out to be paid
        val owner = viewLifecycleOwner
        // Collection pauses when the view drops below STARTED and restarts when it returns, so
        // navigation only happens while the view is visible.
        val isUserPaidFlow = mainViewModel.isUserPaidFlow.flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
        owner.lifecycleScope.launch(EmptyCoroutineContext) {
            isUserPaidFlow.collect { isPaid ->
                currentCoroutineContext().ensureActive()
                if (isPaid) {
                    findNavController().popBackStack()
                }
            }
        }
    }
}
