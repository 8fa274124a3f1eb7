/*
 * Builds and manages the product picker of an unlock screen: a row of equal-width subscription
 * cards, an optional lifetime in-app card, and a small rules text describing the price terms of
 * the current choice. populateSubscriptions fills the row and adds the lifetime card, then hands
 * the subscription cards to subclasses through onProductViewsReady. Clicks go through
 * selectProduct, which sets the isSelected flag on the matching card and rewrites the rules text.
 * getSelectedProductId later reads the choice back from those flags. The productViews list is
 * shared by these methods and is rebuilt on each populate.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v47

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import com.elnotor.databinding.FragmentBaseUnlockBinding
import com.elnotor.ui.payment.payment_screens.unlock.base.BaseUnlockFragment
import com.elnotor.ui.payment.payment_screens.views.ProductLifetimeViewV47
import com.elnotor.ui.payment.payment_screens.views.ProductViewV47
import tech.torravel.fitapps_billing.domain.model.product.BillingPeriod
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing.utils.PriceUtils
import tech.torravel.fitapps_core.extention.dpToPx
import tech.torravel.fitapps_core.extention.toViewId
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger
import tech.torravel.fitapps_core_android.extention.setMargins
import tech.torravel.fitapps_pulseanimator.PulseAnimationContainer
import tech.torravel.fitapps_selector.widgets.SelectGroup

abstract class BaseUnlockV47Fragment : BaseUnlockFragment() {

    /**
     * Holds the subscription cards in list order, then the lifetime card if one exists. Selection
     * is stored only as each view's isSelected flag.
     */
    val productViews = ArrayList<View>()
    /**
     * Both ids start at 0 and take the id of the view once it is created, so later calls find and
     * reuse that view instead of adding another.
     */
    var rulesTextId: Int = 0
    var lifetimeViewId = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.setMargins(top = 24f.dpToPx().toInt())
    }

    override fun getSelectedProductId(subscriptionPosition: Int?, subscriptions: List<Product.Subscription?>): String? {
        // Both parameters are ignored. The result comes from the first card in productViews whose
        // isSelected flag is set, and is null if none is selected.
        val selectedProductViewV47 = productViews.firstOrNull { it.isSelected }
        return when (selectedProductViewV47) {
            is ProductViewV47 -> selectedProductViewV47.currentSubscription?.productId
            is ProductLifetimeViewV47 -> selectedProductViewV47.currentProduct?.productId
            else -> null
        }
    }

    override fun populateSubscriptions(
        subscriptions: List<Product.Subscription>,
        container: SelectGroup
    ) {
        // The container and the list are emptied first, so repeated calls rebuild the row rather
        // than append to it.
        container.removeAllViews()
        productViews.clear()
        subscriptions.forEachIndexed { index, product ->
            val productView = ProductViewV47(requireContext())
            productView.id = product.idHash

            // A width of 0 with weight 1 makes the cards share the row width equally.
            val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)

            // Only the second card gets side margins, which spaces it from its neighbours on both
            // sides.
            if (index == 1) {
                params.marginEnd = 8f.dpToPx().toInt()
                params.marginStart = 8f.dpToPx().toInt()
            }
            params.gravity = Gravity.BOTTOM
            params.weight = 1f

            productView.layoutParams = params
            productView.setData(product, subscriptions)

            container.addView(productView)
            productViews.add(productView)
            productView.setOnClickListener {
                selectProduct(product)
            }
        }

        // Picks the first loaded in-app product whose productId appears in the screen's product
        // ids. If the screen data or its id list is null, nothing matches.
        val productsId = getScreenData()?.productsId
        val inApp = inAppProducts.firstOrNull { product ->
            productsId?.any { product.productId == it } ?: false
        }
        if (inApp != null) {
            val binding = viewBinding

            val productsLayout = binding.expandableContent
            var lifetimeView = productsLayout.findViewById<ProductLifetimeViewV47>(lifetimeViewId)
            // The lifetime card is created and inserted only once. On later calls the existing
            // card is reused, and only its click listener and data are refreshed.
            if (lifetimeView == null) {
                lifetimeView = ProductLifetimeViewV47(requireContext())
                lifetimeViewId = inApp.idHash
                lifetimeView.id = lifetimeViewId

                lifetimeView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                (lifetimeView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    leftMargin = 16f.dpToPx().toInt()
                    rightMargin = 16f.dpToPx().toInt()
                    topMargin = 8f.dpToPx().toInt()
                }
                // Placed right after the subscriptions group, or first if the group is missing
                val index = productsLayout.children.indexOfFirst { it.id == elnotor.workout.home.gym.abs.loseweight.R.id.cl_group_container }
                productsLayout.addView(lifetimeView, index + 1)
            }
            lifetimeView.setOnClickListener {
                selectProduct(inApp)
            }
            lifetimeView.setData(inApp)
            // The card is added again here because productViews was cleared at the start of this
            // method.
            productViews.add(lifetimeView)
        } else {
            GlobalExceptionLogger.log(IllegalArgumentException(" getProduct() method not found an in ap product"))
        }

        // The second subscription is selected by default. With fewer than two subscriptions, 0 is
        // passed to select.
        val product = subscriptions.getOrNull(1)
        container.select(product?.idHash ?: 0)
        // Only ProductViewV47 children of the container are passed on. The lifetime card lives in
        // expandableContent, so it is not among them.
        val purchaseViews = container.children.filterIsInstance<ProductViewV47>().toList()
        onProductViewsReady(ArrayList(purchaseViews))
    }

    /**
     * Hides the terms, accept-terms and rules texts, then recomputes the rules text for this
     * subscription.
     */
    override fun selectSubscription(purchaseProduct: Product.Subscription) {
        val binding = viewBinding
        binding.termsView.isVisible = false
        binding.acceptTermsText.isVisible = false
        binding.rulesText.isVisible = false
        updatePurchaseRules(purchaseProduct)
    }

    abstract fun onProductViewsReady(views: ArrayList<ProductViewV47>)

    /**
     * Every view whose id is not the product's idHash is deselected, so this selection replaces
     * any earlier one.
     */
    fun selectProduct(product: Product) {
        val idHash = product.idHash

        productViews.forEach {
            it.isSelected = it.id == idHash
        }
        updatePurchaseRules(product)
    }

    fun updatePurchaseRules(purchaseProduct: Product) {
        // Chooses the rules text by product type. An in-app product gets a one-time-purchase
        // string filled with its formatted price.
        val text = when (purchaseProduct) {
            is Product.InAppProduct -> {
                getString(
                    elnotor.workout.home.gym.abs.loseweight.R.string.product_v47_purchase_rules_once
                ).format(PriceUtils.getFormattedPrice(purchaseProduct))
            }
            is Product.Subscription -> {
                // A trial string is used only when an introductory price is set and the period is
                // weekly or monthly. For example, a monthly product with intro price 0.99 gets the
                // month trial string, formatted with the intro price and then the full price. A
                // quarterly product with an intro price gets null here and falls through to the
                // regular quarter string.
                val trialString = if (purchaseProduct.introductoryPrice != 0.0) {
                    val fullPrice = PriceUtils.getFormattedPrice(purchaseProduct)
                    val price = PriceUtils.formatPrice(
                        purchaseProduct.introductoryPrice, purchaseProduct.currencyCode, 2
                    )
                    val billingPeriod = purchaseProduct.billingPeriod
                    val resId = when (billingPeriod) {
                        BillingPeriod.WEEKLY -> elnotor.workout.home.gym.abs.loseweight.R.string.product_v46_purchase_rules_for_trial
                        BillingPeriod.MONTHLY -> elnotor.workout.home.gym.abs.loseweight.R.string.product_v46_purchase_rules_for_trial_month
                        else -> null
                    }
                    resId?.let { requireContext().getString(it, price, fullPrice) }
                } else null
                if (trialString == null) {
                    val fullPrice = PriceUtils.getFormattedPrice(purchaseProduct)
                    val billingPeriod = purchaseProduct.billingPeriod
                    val resId = when (billingPeriod) {
                        BillingPeriod.WEEKLY -> elnotor.workout.home.gym.abs.loseweight.R.string.product_v46_purchase_rules_week
                        BillingPeriod.MONTHLY -> elnotor.workout.home.gym.abs.loseweight.R.string.product_v46_purchase_rules_month
                        BillingPeriod.THREE_MONTHS -> elnotor.workout.home.gym.abs.loseweight.R.string.product_v46_purchase_rules_quarter
                        BillingPeriod.SIX_MONTHS -> elnotor.workout.home.gym.abs.loseweight.R.string.product_v46_purchase_rules_six_months
                        BillingPeriod.YEARLY -> elnotor.workout.home.gym.abs.loseweight.R.string.product_v46_purchase_rules_year
                        // With an INVALID period the text is null.
                        BillingPeriod.INVALID -> null
                    }
                    resId?.let { requireContext().getString(it, fullPrice) }
                } else trialString
            }
        }
        val binding = viewBinding
        val productsLayout = binding.expandableContent
        var rulesTextView = productsLayout.findViewById<TextView>(rulesTextId)
        // The TextView is created lazily, sized at 10sp and centered horizontally.
        if (rulesTextView == null) {
            rulesTextView = TextView(requireContext()).apply {
                id = productsLayout.toViewId()
                rulesTextId = id
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = 8f.dpToPx().toInt()
                }
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                gravity = Gravity.CENTER_HORIZONTAL
            }
            // The rules text goes just above the purchase button
            val index = productsLayout.children.indexOfFirst { it is PulseAnimationContainer }
            // The view is added only when a PulseAnimationContainer exists after the first child
            // of productsLayout.
            if (index > 0) productsLayout.addView(rulesTextView, index)
        }
        rulesTextView.text = text
    }

    override fun onLayoutChanged(width: Int, height: Int) {
        super.onLayoutChanged(width, height)
        val binding = viewBinding
        // The scroll runs in a posted runnable so it happens after the current layout pass.
        // Inside, the binding is read again with a safe cast, so nothing is done if the binding is
        // not a FragmentBaseUnlockBinding when the runnable runs.
        binding.scrollContainer.post {
            (viewBinding as? FragmentBaseUnlockBinding)?.scrollContainer?.fullScroll(View.FOCUS_DOWN)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptied here so the next populateSubscriptions starts from an empty list of product views.
        productViews.clear()
    }
}
