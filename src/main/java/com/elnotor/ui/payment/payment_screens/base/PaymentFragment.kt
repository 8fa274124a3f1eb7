/*
 * Runs the billing flow for paywall screens and turns each billing callback into analytics events
 * and user-facing toasts. onViewCreated registers this fragment with MBPaymentController as its
 * callback, so purchase, failure and restore results come back through the overridden callback
 * methods. Every event starts from a fresh copy of analyticsParams and adds its own keys.
 * selectedProductId links a purchase request to a later failure report. The view models are shared
 * with the host activity, so the user data and A/B flow names read here are the ones other screens
 * set.
 */
package com.elnotor.ui.payment.payment_screens.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.elnotor.domain.model.enums.Gender
import com.elnotor.domain.model.user.PaymentAnalyticsParams
import com.elnotor.ui.main.MainViewModel
import com.elnotor.ui.onboarding.OnBoardingViewModel
import com.elnotor.ui.onboarding.UserDataViewModel
import com.elnotor.ui.payment.MBPaymentController
import com.elnotor.ui.payment.payment_screens.analytics.toAnalyticBillingProduct
import com.elnotor.util.extention.getAppInstanceId
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.pow
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_analytics.events.marketing.InitiateCheckoutEvent
import tech.torravel.fitapps_analytics.events.marketing.PurchaseEvent
import tech.torravel.fitapps_analytics.features.billing.model.AnalyticPurchasedProduct
import tech.torravel.fitapps_analytics.features.billing.model.AnalyticsUser
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseValidationResult
import tech.torravel.fitapps_billing.domain.model.restore.ResolveConflictStrategy
import tech.torravel.fitapps_billing.domain.model.restore.RestoreError
import tech.torravel.fitapps_billing.utils.extensions.toDays
import tech.torravel.fitapps_core.extention.toTransactionId
import tech.torravel.fitapps_core_android.extention.showToast
import tech.torravel.fitapps_core_android.ui.base.viewbinding.BaseFragment

/**
 * Base for paywall screens: it handles the billing callbacks and reports screen, click, checkout,
 * purchase, restore and failure analytics, with analyticsParams as the shared base for every
 * event.
 */
abstract class PaymentFragment<VB : ViewBinding> : BaseFragment<VB>(),
    MBPaymentController.Callback,
    PaymentAnalyticsParams {

    /**
     * Injected before use; reading it earlier throws UninitializedPropertyAccessException, and
     * onViewCreated reads it straight away.
     */
    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Scoped to the activity, so every fragment of that activity sees the same instances and
     * state.
     */
    protected val userDataViewModel: UserDataViewModel by activityViewModels()
    protected val onBoardingViewModel: OnBoardingViewModel by activityViewModels()
    protected val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Set by applySelectedProductId and read by onPurchaseFailed to add price and currency to the
     * failure event.
     */
    var selectedProductId: String? = null

    /**
     * Each listener gets this fragment at construction, so it can be assigned to views in any
     * later lifecycle method.
     */
    protected val restoreClickListener: PaymentClickListener = PaymentClickListener(this, type = PaymentClickListener.TYPE_ANY_RESTORE)
    protected val backClickListener: PaymentClickListener = PaymentClickListener(this, type = PaymentClickListener.TYPE_ANY_BACK)
    protected val skipClickListener: PaymentClickListener = PaymentClickListener(this, type = 2)

    abstract fun isTrialAvailable(): Boolean
    abstract fun isRestoreAvailable(): Boolean

    open fun getExtraAnalyticsParams(): Map<String, Any?> = emptyMap()

    open fun onPaymentPrepared() = Unit

    /**
     * Stores the id first so that a failure callback can find the product. A null id starts no
     * purchase and tracks no click. The click is tracked with a null product, so no checkout event
     * is sent from here.
     */
    fun applySelectedProductId(productId: String?) {
        selectedProductId = productId
        if (selectedProductId != null) {
            billingViewModel.purchase(selectedProductId.orEmpty())
        }
        selectedProductId?.let { trackContinueClick(it, null) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the view's lifecycle scope, so controller work tied to it stops when the view is
        // destroyed. A later view creation sets it up again.
        MBPaymentController.setUp(viewLifecycleOwner.lifecycleScope, this)
        analyticsTracker.sendEvent(
            event = "unlock_any__screen__load",
            params = analyticsParams
        )
    }

    override fun onPurchaseSuccess(purchase: Purchase) {
        // Launching with NonCancellable detaches the job from the scope's Job, so purchase
        // tracking still completes if the fragment is destroyed meanwhile.
        lifecycleScope.launch(NonCancellable) {
            trackUserPurchasedProduct(purchase)
        }

        // Captured once, so the flow and its lifecycle belong to the view that existed when the
        // purchase succeeded.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch(EmptyCoroutineContext) {
            // Only the first user value emitted while started is tracked
            userDataViewModel.userFlow
                .flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
                .take(1)
                .collect { user ->
                    currentCoroutineContext().ensureActive()
                    // Prefers the onboarding flow's A/B name and falls back to the main flow
                    // state. If both are null, or there is no user, no PurchaseEvent is sent.
                    val testaniaFlowId = onBoardingViewModel.testaniaFlowOptional?.abTestName
                        ?: mainViewModel.onBoardingFlowState.value?.abTestName

                    if (user != null && testaniaFlowId != null) {
                        val analyticPurchase = AnalyticPurchasedProduct(
                            token = purchase.purchaseToken,
                            orderId = purchase.orderId,
                            skus = listOf(purchase.product.productId),
                            product = purchase.product.toAnalyticBillingProduct()
                        )
                        val analyticUser = AnalyticsUser(
                            gender = when (user.gender) {
                                Gender.MALE -> AnalyticsUser.Gender.MALE
                                Gender.FEMALE -> AnalyticsUser.Gender.FEMALE
                                Gender.OTHER -> AnalyticsUser.Gender.OTHER
                            },
                            age = user.age(),
                            // Fallback BMI for a weight of 80 at a height of 175 cm
                            bmi = user.bmi() ?: (80.0 / (175.0 / 100).pow(2)).toFloat(),
                            email = user.email
                        )
                        val event = PurchaseEvent(
                            abTestName = testaniaFlowId,
                            purchasedProduct = analyticPurchase,
                            user = analyticUser
                        )
                        analyticsTracker.trackEvent(event)
                    }
                }
        }
    }

    override fun onPurchasesRestored(purchases: List<Purchase>) {
        // Set before the events, so it is true even for an empty list, which sends no events.
        userDataViewModel.isInitialized = true
        purchases.forEach { purchase ->
            val params = analyticsParams.toMutableMap()
            params["product"] = purchase.product.productId
            analyticsTracker.sendEvent(
                event = "unlock__any_plan__restore",
                params = params
            )
        }
    }

    override fun onPurchaseFailed(billingResult: Int) {
        // The raw code is sent as text, for example 7 becomes "7".
        val errorCode = billingResult.toString()
        val params = analyticsParams.toMutableMap()
        params["error_description"] = errorCode
        // Product details are added only when an id was selected and the view model still returns
        // that product. Otherwise the event has just the error.
        selectedProductId?.let { productId ->
            billingViewModel.getProduct(productId)?.let { product ->
                params["product"] = product.productId
                params["af_revenue"] = product.price
                params["af_currency"] = product.currencyCode
            }
        }
        analyticsTracker.sendEvent(
            event = "unlock__any_plan__fail",
            params = params
        )

        // 7: the product is already owned
        if (billingResult == 7) {
            showToast(R.string.paywall_already_subscribed)
        } else showToast(R.string.paywall_payment_failed)
    }

    override fun onRestoreError(restoreError: RestoreError) {
        // A user conflict is resolved by restoring the old user with no toast. Any RestoreError
        // not matched here shows nothing.
        if (restoreError == RestoreError.USER_CONFLICT) {
            billingViewModel.resolveConflict(ResolveConflictStrategy.RESTORE_OLD_USER)
        } else if (restoreError == RestoreError.NO_PURCHASES) {
            showToast(R.string.paywall_restore_no_subscriptions)
        } else if (restoreError == RestoreError.OTHER) {
            showToast(R.string.paywall_restore_failed)
        }
    }

    /**
     * Final, so subclasses cannot react to validation results.
     */
    final override fun onPurchaseValidated(result: PurchaseValidationResult) = Unit

    private suspend fun trackUserPurchasedProduct(purchase: Purchase) {
        // Null for non-subscription products. Then is_trial stays null and subscribe_days falls
        // back to 0.
        val subscription = purchase.product as? Product.Subscription
        val params = analyticsParams.toMutableMap()
        params["is_trial"] = subscription?.hasTrial
        params["product"] = purchase.product.productId
        params["af_currency"] = purchase.product.currencyCode
        params["af_revenue"] = purchase.product.price
        params["transaction_id"] = purchase.purchaseToken.toTransactionId()
        params["order_id"] = purchase.orderId
        val subscribeDays = subscription?.billingPeriod?.period?.toDays()
        params["subscribe_days"] = subscribeDays ?: 0
        // Null when the fragment is detached from its context.
        params["app_instance_id"] = context?.getAppInstanceId()

        // Copied before the payment params are merged in, so user properties get only non-null
        // purchase fields. The event itself keeps null values and the extra params.
        val userParams = params
            .filterValues { it != null }
            .toMutableMap()

        params.putAll(getPaymentAnalyticsParams())
        analyticsTracker.setUserProperties(userParams)
        // Sent after the user properties are set.
        analyticsTracker.sendEvent("unlock__any_plan__purchase", params)
        // Sent with no params.
        analyticsTracker.sendEvent("af_purchase", null)
    }

    protected fun trackInitiateCheckout(product: Product) {
        // Read synchronously from the current state, with no wait for a later emission. Email is
        // always sent as null here, unlike the purchase event.
        val user = userDataViewModel.userState.value
        analyticsTracker.trackEvent(
            InitiateCheckoutEvent(
                product = product.toAnalyticBillingProduct(),
                user = AnalyticsUser(
                    gender = when (user.gender) {
                        Gender.MALE -> AnalyticsUser.Gender.MALE
                        Gender.FEMALE -> AnalyticsUser.Gender.FEMALE
                        Gender.OTHER -> AnalyticsUser.Gender.OTHER
                    },
                    age = user.getAgeOrDefault(),
                    // Fallback BMI for a weight of 80 at a height of 175 cm
                    bmi = user.getBmi() ?: (80.0 / (175.0 / 100).pow(2)).toFloat(),
                    email = null
                )
            )
        )
    }

    /**
     * Open so screens can add behaviour. A null product sends only the click event and skips the
     * checkout event.
     */
    open fun trackContinueClick(productId: String, product: Product?) {
        val params = analyticsParams.toMutableMap()
        params["product"] = productId
        analyticsTracker.sendEvent(
            event = "unlock_any__screen__continue__click",
            params = params
        )
        product?.let(::trackInitiateCheckout)
    }
}
