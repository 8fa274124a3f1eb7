/*
 * In-app variant of the v56 unlock screen, whose screen data comes from the fragment arguments or
 * otherwise from the main view model's onboarding flow. It always reports skip as hidden, so the
 * base fragment keeps the close button invisible. Closing simply pops the back stack. While the
 * view is at least STARTED, it also watches whether the user is on a paid flow and pops itself as
 * soon as that becomes true. The card callback does nothing here.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v56

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.elnotor.domain.testania.OnBoardingScreen
import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.ui.main.MainViewModel
import com.elnotor.ui.payment.payment_screens.views.ProductViewV56
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase

@AndroidEntryPoint
class UnlockV56InappFragment : Hilt_UnlockV56InappFragment() {

    private val isSkipHidden = true
    private val isBackAllowed = true

    override fun onProductViewsReady(views: ArrayList<ProductViewV56>) = Unit

    override fun getScreenData(): ScreenData? {
        // requireArguments throws if the fragment has no arguments. A missing or non-ScreenData
        // value under this key falls back to the UNLOCK_56 screen of the current flow.
        return (requireArguments().getSerializable("arg_ob_screen_data") as? ScreenData)
            ?: getTestaniaFlow()?.getScreen(OnBoardingScreen.UNLOCK_56)
    }

    override fun getTestaniaFlow(): TestaniaFlow? = mainViewModel.onBoardingFlowState.value

    override fun isSkipHidden(): Boolean = isSkipHidden

    override fun isBackAllowed(): Boolean = isBackAllowed

    override fun closeScreen() {
        findNavController().popBackStack()
    }

    override fun getUserProperties(): Map<String, Any?> {
        // An unknown user yields an empty map rather than null.
        return mainViewModel.currentUser.value?.appsFlyerParams ?: emptyMap()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val owner = viewLifecycleOwner
        // Collection pauses below STARTED and restarts on return, so navigation happens only while
        // the screen is visible.
        val isPaidFlow = mainViewModel.isUserPaidFlow.flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
        owner.lifecycleScope.launch {
            isPaidFlow.collect { isPaid ->
                ensureActive()
                if (isPaid) {
                    // Every true emission pops the back stack.
                    findNavController().popBackStack()
                }
            }
        }
    }

    override fun onPurchaseCompleted(purchase: Purchase) {
        super.onPurchaseCompleted(purchase)
    }
}
