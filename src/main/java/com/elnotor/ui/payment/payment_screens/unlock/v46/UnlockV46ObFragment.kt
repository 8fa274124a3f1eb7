/*
 * Shows the v46 unlock paywall as one step of the onboarding flow, finding its screen config by
 * the index passed in arguments. Both a successful purchase and a prepared payment advance
 * onboarding, and the latter also records the paywall as skipped. Choosing a subscription hides
 * the base terms views. It then writes a period- and trial-specific rules text into a TextView,
 * which is created once, placed before the pulse container and reused by its stored id. Button
 * colors come from the screen's color scheme, or from the activity's primary tint when there is
 * none.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v46

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.ui.base.RepaintScreen
import com.elnotor.ui.payment.payment_screens.base.ProductsAvailabilityRequire
import com.elnotor.ui.payment.payment_screens.views.ProductViewV46
import com.elnotor.util.ColorUtils
import com.elnotor.util.RepaintUtils
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_billing.domain.model.product.BillingPeriod
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_billing.utils.PriceUtils
import tech.torravel.fitapps_core.extention.generateId
import tech.torravel.fitapps_core_android.extention.getColorCompat
import tech.torravel.fitapps_pulseanimator.PulseAnimationContainer

@AndroidEntryPoint
class UnlockV46ObFragment : Hilt_UnlockV46ObFragment(), ProductsAvailabilityRequire {

    /**
     * Holds the id of the rules TextView built in selectSubscription. It stays 0 until that view
     * is first created, and the lookup by this id decides whether a new view is built.
     */
    private var _viewId : Int = 0

    private val flowScreenIndex: Int by lazy {
        // Defaults to 0 when arguments are missing or lack the key.
        arguments?.getInt("arg_flow_screen_index", 0) ?: 0
    }

    override fun onPurchaseSuccess(purchase: Purchase) {
        super.onPurchaseSuccess(purchase)
        userDataViewModel.openNextScreen()
    }

    override fun onPaymentPrepared() {
        // Records the skip before advancing, so the next screen is opened without a purchase.
        userDataViewModel.onPaywallSkipped()
        userDataViewModel.openNextScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The comparison with true keeps the button hidden when screen data or its flag is null.
        binding.closeButton.isVisible = getScreenData()?.isSkippable == true
    }

    override fun selectSubscription(subscription: Product.Subscription) {
        binding.termsView.isVisible = false
        binding.acceptTermsText.isVisible = false
        binding.rulesText.isVisible = false

        // A nonzero introductory price picks the trial text. For a weekly 0.99 trial this is
        // product_v46_purchase_rules_for_trial, filled with the trial price at two decimals and
        // the regular price text. Trial periods other than weekly or monthly yield null, so the
        // elvis branch uses the plain period text instead.
        val offerRules =
            subscription.introductoryPrice.takeIf { it != 0.0 }?.let { trialPrice ->
                val price: String = PriceUtils.getPriceText(subscription)
                val formattedPrice =
                    PriceUtils.formatPrice(trialPrice, subscription.currencyCode, 2)
                val resId = when (subscription.billingPeriod) {
                    BillingPeriod.WEEKLY ->
                        R.string.product_v46_purchase_rules_for_trial

                    BillingPeriod.MONTHLY ->
                        R.string.product_v46_purchase_rules_for_trial_month

                    else -> null
                }
                resId?.let { requireContext().getString(it, formattedPrice, price) }
            } ?: run {
                val price: String = PriceUtils.getPriceText(subscription)
                val resId = when (subscription.billingPeriod) {
                    BillingPeriod.WEEKLY ->
                        R.string.product_v46_purchase_rules_week

                    BillingPeriod.MONTHLY ->
                        R.string.product_v46_purchase_rules_month

                    BillingPeriod.THREE_MONTHS ->
                        R.string.product_v46_purchase_rules_quarter

                    BillingPeriod.SIX_MONTHS ->
                        R.string.product_v46_purchase_rules_six_months

                    BillingPeriod.YEARLY ->
                        R.string.product_v46_purchase_rules_year

                    // INVALID gives null text, which blanks the rules view below.
                    BillingPeriod.INVALID -> null
                }
                resId?.let { requireContext().getString(it, price) }
            }

        val container = binding.expandableContent
        // Reuses the view made on an earlier selection, so repeated selections only swap its text.
        val textView = container.findViewById<TextView?>(_viewId)
            ?: TextView(requireContext()).apply {
                // The id is remembered so the next call finds this view.
                _viewId = container.generateId()
                id = _viewId
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                )
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                gravity = Gravity.CENTER_HORIZONTAL
            }.also { newTextView ->
                // The rules text goes right before the pulsing container
                val childrenList = container.children.toList()
                val index =
                    childrenList.indexOfFirst { it is PulseAnimationContainer }
                // Nothing is added when the pulse container is missing (-1) or is the first child
                // (0).
                if (index > 0) {
                    container.addView(newTextView, index)
                }
            }
        textView.text = offerRules
    }

    override fun updateButtonColors(views: ArrayList<ProductViewV46>) {
        val colorScheme = getScreenData()?.screenConfig?.colorScheme
        if (colorScheme == null) {
            (activity as? RepaintScreen)?.applyPrimaryTint()
            return
        }

        // An incomplete scheme leaves every color unchanged.
        if (colorScheme.isComplete()) {
            RepaintUtils.applyColorScheme(binding.continueButton, colorScheme)
            views.forEach { view ->
                val selectedBackgroundColor = view.getContext().getColorCompat(R.color.gray_light)
                val checkedBackgroundColor = colorScheme.accentColor
                // Builds a state list from gray_light and the scheme's accent color, which is then
                // applied to both inner layouts of each product view.
                val btnColorState = ColorUtils.toColorStateList(
                    selectedBackgroundColor,
                    checkedBackgroundColor
                )
                view.binding.apply {
                    innerTopLayout.backgroundTintList = btnColorState
                    innerBottomLayout.backgroundTintList = btnColorState
                }
            }
        }
    }

    override fun getUserProperties(): Map<String, Any?> = userDataViewModel.userState.value.analyticsParams

    override fun getTestaniaFlow(): TestaniaFlow? = onBoardingViewModel.testaniaFlow

    /**
     * Found by position in the flow, unlike the in-app variant's lookup by screen type.
     */
    override fun getScreenData(): ScreenData? = getTestaniaFlow()?.getScreenByIndex(flowScreenIndex)

    override fun isSkipHidden(): Boolean = false

    /**
     * Back navigation is blocked on this onboarding step, and the skip control is not hidden.
     */
    override fun isBackAllowed(): Boolean = false
}
