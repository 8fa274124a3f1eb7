/*
 * Shows a one-time in-app purchase offer for guides and reacts to its purchase, restore and
 * failure results. The host supplies the product lists, and updateProducts makes the cheapest
 * product the one to buy and shows the next cheapest as a crossed-out price. The open type in the
 * arguments decides which view model supplies the flow and user data, where the screen goes next,
 * and how back is handled. Once a purchase of the selected product succeeds, the guides view model
 * is told. Each event it emits then moves navigation on to the next screen for that open type.
 */
package com.elnotor.ui.payment.guides

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.elnotor.databinding.FragmentGuidesBinding
import com.elnotor.domain.model.user.MutableUser
import com.elnotor.domain.testania.OnBoardingScreen
import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.ui.main.MainViewModel
import com.elnotor.ui.onboarding.OnBoardingActivity
import com.elnotor.ui.onboarding.OnBoardingViewModel
import com.elnotor.ui.onboarding.UserDataViewModel
import com.elnotor.ui.payment.guides.common.GuideOpenType
import com.elnotor.util.common.ResourceIdHelper
import com.elnotor.util.extention.navigateTo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_billing.domain.model.restore.ResolveConflictStrategy
import tech.torravel.fitapps_billing.domain.model.restore.RestoreError
import tech.torravel.fitapps_billing.ui.BillingViewModel
import tech.torravel.fitapps_billing.utils.PriceUtils
import tech.torravel.fitapps_core_android.extention.toast
import tech.torravel.fitapps_core_android.utils.NetworkUtils

/**
 * Most behaviour overrides hooks of the billing base class, which calls them as product, purchase
 * and restore results arrive.
 */
@AndroidEntryPoint
class GuidesFragment : Hilt_GuidesFragment<FragmentGuidesBinding>() {
    @Inject
    lateinit var billingViewModelFactory: BillingViewModel.Factory
    /**
     * Scoped to the activity, so billing state is shared with other screens of the same activity.
     */
    override val billingViewModel by activityViewModels<BillingViewModel> {
        billingViewModelFactory
    }

    private val guidesViewModel by viewModels<GuidesViewModel>(
        ownerProducer = { this }
    )
    /**
     * Holds null until updateProducts finds at least one in-app product, and null again if a later
     * list is empty.
     */
    private var selectedProduct: Product.InAppProduct? = null

    /**
     * Read once on first use. It is 0 when the argument is missing or there are no arguments.
     */
    val flowScreenIndex by lazy { arguments?.getInt(ARG_FLOW_SCREEN_INDEX, 0) ?: 0 }
    private var userProperties = emptyMap<String, Any?>()
    private val isInApp = true

    override fun onPurchaseSuccess(purchase: Purchase) {
        // Purchases of any other product are ignored, and so is every purchase while nothing is
        // selected.
        if (purchase.product.productId == selectedProduct?.productId) {
            super.onPurchaseSuccess(purchase)
            billingViewModel.onInAppPurchased(purchase.orderId)
            guidesViewModel.guidesPurchased()
        }
    }

    override fun createViewBinding(container: ViewGroup?) =
        container?.let { FragmentGuidesBinding.inflate(layoutInflater, container, false) }
            ?: FragmentGuidesBinding.inflate(layoutInflater)

    override fun setContentInsets(
        statusBarHeight: Int,
        statusBarHeightMin: Int,
        navigationBarHeight: Int,
        viewHeight: Int
    ) {
        // Keeps the status bar and navigation bar heights but uses the 32-unit spacing dimension
        // as the minimum top inset and passes 0 as the view height.
        super.setContentInsets(
            statusBarHeight,
            statusBarHeightMin = resources.getDimension(R.dimen.space_32).toInt(),
            navigationBarHeight,
            0
        )
    }

    /**
     * Rebuilt on each read, so it reflects the current flow; the test name and screen can be null.
     */
    override val analyticsParams: Map<String, Any?> get() {
        val abTestName = getTestaniaFlow()?.abTestName
        val screenID = getScreenData()?.screenFullName
        return mapOf(
            "ab_test_name" to abTestName,
            "screen" to screenID,
            "is_in_app" to isInApp
        )
    }

    override fun isRestoreAvailable(): Boolean = false

    override fun isTrialAvailable(): Boolean = false

    /**
     * Throws if the fragment has no arguments or if the stored type is not a GuideOpenType.
     */
    fun getGuideOpenType(): GuideOpenType = requireArguments().get(ARG_TYPE) as GuideOpenType

    fun getScreenData(): ScreenData? {
        val screen = getTestaniaFlow()?.getScreenByType(OnBoardingScreen.GUIDES)
        // Falls back when there is no flow or the flow has no guides screen.
        return screen ?: guidesViewModel.getFallbackScreenData()
    }

    fun getTestaniaFlow(): TestaniaFlow? {
        return when (getGuideOpenType()) {
            GuideOpenType.IN_APP -> mainViewModel.onBoardingFlowState.value
            GuideOpenType.OB -> onBoardingViewModel.testaniaFlow
        }
    }

    override fun updateProducts(subscriptions: List<*>, inAppProducts: List<*>) {
        // Hidden before any checks, so an empty list also clears the spinner and leaves the price
        // views unchanged.
        viewBinding.flProgressContainer.visibility = View.GONE

        // Every item is cast to an in-app product and sorted by price, cheapest first. With prices
        // 5, 10 and 20, 5 becomes the main offer, 10 the old price, and 20 goes unused.
        val sortedProduct = inAppProducts.sortedBy { (it as Product.InAppProduct).price }
        val mainProduct = sortedProduct.firstOrNull() as Product.InAppProduct?
        selectedProduct = mainProduct

        if (mainProduct != null) {
            with(viewBinding) {
                tvRules.text = getString(R.string.guides_terms, mainProduct.priceText)
                tvRules.visibility = View.VISIBLE

                tvPrice.text = PriceUtils.formatPrice(mainProduct)

                val oldProduct = sortedProduct.getOrNull(1) as Product.InAppProduct?
                if (oldProduct != null) {
                    tvOldPrice.text = PriceUtils.formatPrice(oldProduct)
                    tvOldPrice.paintFlags = tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    // The discount is 100 minus the main price as a percentage of the old price,
                    // cut to a whole number by toInt when shown.
                    val percentage = 100 - mainProduct.price / oldProduct.price * 100
                    tvPercentageOff.text = "-${percentage.toInt()}%"
                }
            }
        }
    }

    override fun onPurchaseFailed(error: Int) {
        when (error) {
            // Play Billing "item already owned"
            7 -> {
                R.string.paywall_already_subscribed.toast(this)
            }

            else -> R.string.paywall_payment_failed.toast(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag only reaches the view model when the host is the onboarding activity; any other
        // host ignores it.
        val setUpProgressEnabled =
            arguments?.getBoolean(ARG_SET_UP_PROGRESS_ENABLE, false) ?: false
        (activity as? OnBoardingActivity)?.onBoardingViewModel?.setUpProgress(setUpProgressEnabled)
    }

    /**
     * Empty until onViewCreated fills it from the user data.
     */
    override val appsFlyerParams: Map<String, Any?> get() = userProperties

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val id = getScreenData()?.screen?.identifier
        // Tags the root view with the identifier of the current screen, which may be null.
        ResourceIdHelper.setResourceId(view, id)

        analyticsTracker.trackEvent(
            "ob_guides__screen__load",
            mapOf("version" to "default")
        )

        // Each emitted event moves on to the next screen while the view is at least started
        val lifecycleOwner = viewLifecycleOwner
        val eventsFlow = guidesViewModel.events
            .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        lifecycleOwner.lifecycleScope.launch {
            eventsFlow.collect {
                // Stops before navigating if the collecting coroutine was cancelled while the
                // event was being handled.
                currentCoroutineContext().ensureActive()
                findNavController().navigateTo(getGuideOpenType().guideNextScreen)
            }
        }

        viewBinding.apply {
            // Posted so the postponed enter transition starts only after the view is laid out.
            root.post { startPostponedEnterTransition() }
            // One listener type serves both buttons; the integer argument tells them apart.
            ivClose.setOnClickListener(GuidesButtonListener(this@GuidesFragment, 0))
            btnContinue.setOnClickListener(GuidesButtonListener(this@GuidesFragment, 1))
        }

        userProperties = when (getGuideOpenType()) {
            GuideOpenType.IN_APP -> {
                mainViewModel.currentUser.value?.appsFlyerParams ?: emptyMap()
            }

            GuideOpenType.OB -> {
                // Onboarding requires the shared user state to be a MutableUser, or the cast
                // throws.
                val userDataViewModel: UserDataViewModel by activityViewModels()
                (userDataViewModel.userState.value as MutableUser).analyticsParams
            }
        }
    }

    override fun onRestoreError(restoreError: RestoreError) {
        // The network check comes first, so any restore error while offline only shows the
        // no-network message.
        val isOnline = NetworkUtils.isNetworkAvailable(requireContext())
        if (!isOnline) {
            R.string.error_no_network.toast(this)
            return
        }
        when (restoreError) {
            RestoreError.NO_PURCHASES -> R.string.paywall_restore_no_subscriptions.toast(this)

            // A user conflict is not shown to the user; it is resolved by keeping the old user's
            // purchases.
            RestoreError.USER_CONFLICT -> billingViewModel.resolveConflict(
                ResolveConflictStrategy.RESTORE_OLD_USER
            )

            RestoreError.OTHER -> R.string.paywall_restore_failed.toast(this)

            else -> {}
        }
    }

    /**
     * For in-app opens, false leaves back handling to the default. In onboarding, back marks this
     * flow screen as passed and consumes the event.
     */
    override fun onBackPressed(): Boolean = when (getGuideOpenType()) {
        GuideOpenType.IN_APP -> false
        GuideOpenType.OB -> {
            onBoardingViewModel.flowScreenPassed(flowScreenIndex)
            true
        }
    }

    override fun onPurchasesRestored(purchases: List<Purchase>) {
        // Only the first restored purchase is used, and it still has to match the selected product
        // to count.
        onPurchaseSuccess(purchases.first())
    }

    companion object {
        /**
         * Argument keys that this class reads from its arguments bundle.
         */
        private const val ARG_TYPE = "arg_type"
        private const val ARG_FLOW_SCREEN_INDEX = "arg_flow_screen_index"
        private const val ARG_SET_UP_PROGRESS_ENABLE = "arg_set_up_progress_enable"
    }
}
