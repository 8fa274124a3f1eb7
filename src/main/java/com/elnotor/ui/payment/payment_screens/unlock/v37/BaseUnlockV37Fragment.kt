/*
 * Builds a Compose paywall. onViewCreated sends the screen-load event, loads the screen's products
 * when any are missing from the activity's billing, and holds back presses when back is not
 * allowed. ScreenContent collects the payment view model's products, selected id and loading flag,
 * keeps only the screen's products in screen-data order and picks the selected one, falling back
 * to the first. It passes all of this to the stateless UnlockV37Content, which draws the close
 * icon, the goal heading, the user's age, height and weight, one card per product and the continue
 * button. A card click goes back to paymentViewModel.onProductSelected, and continue goes to
 * buyProduct.
 */
package com.elnotor.ui.payment.payment_screens.unlock.v37

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import com.elnotor.domain.model.enums.Units
import com.elnotor.domain.model.enums.UserGoal
import com.elnotor.domain.testania.ScreenData
import com.elnotor.domain.testania.TestaniaFlow
import com.elnotor.ui.base.compose.FullscreenProgress
import com.elnotor.ui.base.compose.SubmitButton
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.onboarding.UserDataViewModel
import com.elnotor.ui.payment.payment_screens.base.PaymentComposeFragment
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * The v37 paywall: the user's age, height, weight and goal above the screen's products, and a
 * continue button that buys the selected one through the activity's billing. The subclass says
 * where the screen data and the user come from and what closing does.
 */
abstract class BaseUnlockV37Fragment : PaymentComposeFragment() {

    /**
     * Scoped to the activity, so it is the same instance that the activity's other fragments get.
     */
    protected val userDataViewModel: UserDataViewModel by activityViewModels()

    /** False keeps the system back press on this screen. */
    abstract val isBackAllowed: Boolean

    /** False hides the close button. */
    abstract val isSkipAllowed: Boolean

    /** The screen, with the ids of the products it offers; null when not known. */
    abstract val screenData: ScreenData?

    abstract val testaniaFlow: TestaniaFlow?

    abstract val age: Int

    /** In the user's units, rounded to one decimal. */
    abstract val height: Float

    /**
     * Picks the metric or imperial labels for height and weight; the values are not converted
     * here.
     */
    abstract val units: Units

    /**
     * Its resId gives the heading, which is shown upper-cased.
     */
    abstract val goal: UserGoal

    /** In the user's units, rounded to one decimal. */
    abstract val weight: Float

    /** Called by the close button. */
    abstract fun onCloseClicked()

    /** Called once a purchase made on this screen went through. */
    open fun onPurchaseCompleted(purchase: Purchase) = Unit

    /**
     * Both values are null when the screen data or the flow is unknown; the load event in
     * onViewCreated sends this map.
     */
    override val analyticsParams: Map<String, Any?>
        get() = mapOf(
            "screen" to screenData?.screenFullName,
            "flow_id" to testaniaFlow?.name,
        )

    /**
     * The base handling runs first, then the subclass hook, which does nothing by default.
     */
    override fun onPurchaseSuccess(purchase: Purchase) {
        super.onPurchaseSuccess(purchase)
        onPurchaseCompleted(purchase)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on each view creation, so again when the screen comes back from the back stack.
        analyticsTracker.sendEvent(event = "unlock_any__screen__load", params = analyticsParams)
        // The activity may have loaded them already; loading replaces the activity's products.
        val productIds = screenData?.productsId.orEmpty()
        val loaded = billingViewModel.products.value
        // One missing id reloads all of the screen's ids. With an empty id list nothing loads;
        // with nothing loaded yet, every id counts as missing.
        if (productIds.any { loaded?.findProduct(it) == null }) billingViewModel.loadProducts(productIds)
        // Bound to the view's lifecycle, so the callback is removed with the view; isBackAllowed
        // is read only once, here.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(!isBackAllowed) {
                // Enabled only when back is not allowed, so the press is kept on the screen.
                override fun handleOnBackPressed() = Unit
            }
        )
    }

    @Composable
    override fun ScreenContent() {
        MbTheme {
            // Each collected flow recomposes the screen when it emits.
            val products by paymentViewModel.products.collectAsState()
            val selectedId by paymentViewModel.selectedProductId.collectAsState()
            val loading by isLoading.collectAsState()
            // The screen's products in the order that its data lists them.
            val screenProducts = screenData?.productsId.orEmpty()
                .mapNotNull { id -> products.firstOrNull { it.productId == id } }
            // For screen ids [a, b], a selected id of null or of c, which is not on this screen,
            // falls back to a.
            val selected = screenProducts.firstOrNull { it.productId == selectedId }
                ?: screenProducts.firstOrNull()
            // The same fallback choice drives both the highlighted card and what continue buys.
            UnlockV37Content(
                age = age,
                height = height,
                weight = weight,
                units = units,
                goal = goal,
                products = screenProducts,
                selectedProductId = selected?.productId,
                isCloseVisible = isSkipAllowed,
                onProductClick = { paymentViewModel.onProductSelected(it.productId) },
                onContinueClick = { selected?.let { buyProduct(it.productId) } },
                onCloseClick = ::onCloseClicked,
            )
            // Drawn after the content, and only while the loading flag is true.
            if (loading) FullscreenProgress()
        }
    }
}

/**
 * Holds no state: everything it shows comes from its parameters, and every click is handed back
 * through the callbacks.
 */
@Composable
private fun UnlockV37Content(
    age: Int,
    height: Float,
    weight: Float,
    units: Units,
    goal: UserGoal,
    products: List<Product>,
    selectedProductId: String?,
    isCloseVisible: Boolean,
    onProductClick: (Product) -> Unit,
    onContinueClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // Needs the surrounding theme to provide ExtraColorsMb; any other type makes this cast throw.
    val colors = LocalExtraColors.current as ExtraColorsMb
    // Any unit other than METRIC gets the imperial labels.
    val heightUnit = if (units == Units.METRIC) R.string.units_metric_height else R.string.units_imperial_height
    val weightUnit = if (units == Units.METRIC) R.string.units_metric_weight else R.string.units_imperial_weight
    // The status and navigation bar paddings keep the content clear of the system bars.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(16.dp)
    ) {
        // When the icon is hidden the box is empty and takes no height, so the heading moves up.
        Box(Modifier.fillMaxWidth()) {
            if (isCloseVisible) {
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = null,
                    tint = colors.textPrimary,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .size(24.dp)
                        .clickable(onClick = onCloseClick),
                )
            }
        }
        // The weight gives the scroll area all the height that the close row and the button leave,
        // so the button stays at the bottom while the cards scroll.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // uppercase uses the default locale.
            Text(
                text = stringResource(goal.resId).uppercase(),
                modifier = Modifier.fillMaxWidth(),
                color = colors.textPrimary,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                // The three values share the row evenly, each above its unit label.
                UserValue(value = age.toString(), unit = stringResource(R.string.units_age))
                // A Float prints with its decimal, so 170 shows as 170.0.
                UserValue(value = height.toString(), unit = stringResource(heightUnit))
                UserValue(value = weight.toString(), unit = stringResource(weightUnit))
            }
            // Cards follow the list order that ScreenContent built from the screen data.
            products.forEach { product ->
                ProductCard(
                    product = product,
                    isSelected = product.productId == selectedProductId,
                    onClick = { onProductClick(product) },
                )
            }
        }
        // Disabled only when selectedProductId is null; ScreenContent leaves it null only when the
        // screen has no products.
        SubmitButton(
            text = stringResource(R.string.action_continue),
            onClick = onContinueClick,
            modifier = Modifier.fillMaxWidth(),
            enabled = selectedProductId != null,
        )
    }
}

/**
 * Shows a large bold value above its unit in the secondary color.
 */
@Composable
private fun UserValue(value: String, unit: String) {
    val colors = LocalExtraColors.current as ExtraColorsMb
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = value, color = colors.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Text(text = unit, color = colors.textSecondary, style = MaterialTheme.typography.caption)
    }
}

/**
 * Shows one product's price; the selected card gets a thicker accent border and bold text.
 */
@Composable
private fun ProductCard(product: Product, isSelected: Boolean, onClick: () -> Unit) {
    val colors = LocalExtraColors.current as ExtraColorsMb
    // Fills the template with the currency code and the price's toString, for example USD and
    // 9.99.
    val price = stringResource(R.string.paywall_price, product.currencyCode, product.price.toString())
    // A subscription shows its price per billing period; a one-off product just its price.
    val text = (product as? Product.Subscription)?.let {
        "$price / ${stringResource(it.billingPeriod.periodStrId)}"
    } ?: price
    // Clickable comes before padding, so the whole padded card inside the border takes the click.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = if (isSelected) 2.dp else 1.dp,
                color = if (isSelected) colors.accent else colors.textSecondary,
                shape = RoundedCornerShape(12.dp),
            )
            .clickable(onClick = onClick)
            .padding(16.dp),
        color = colors.textPrimary,
        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
    )
}
