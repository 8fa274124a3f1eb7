/*
 * Shows a promo unlock paywall in Compose that prices the weekly and yearly subscriptions the
 * freemium config assigns to this screen, and buys the yearly product on continue. The screen's
 * config comes from a JSON string argument that is decoded again on each read of freemiumArgs. A
 * progress state shows while the product list is empty or isLoading is true. The close button and
 * system back share one handler that sends a skip event and pops the back stack.
 */
package com.elnotor.ui.payment.payment_screens.unlock.promo_1

import tech.torravel.fitapps_billing.domain.model.product.Product
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elnotor.serialization.AppJson
import com.elnotor.ui.base.compose.theme.MbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UnlockPromo1Fragment : Hilt_UnlockPromo1Fragment() {

    /**
     * This value is also matched against each product config's screenId to choose the offer.
     */
    override val screenName = "inapp_unlock_promo_1"

    override val flowId: String
        get() = freemiumArgs.freemiumConfig.flowId

    override val inAppUnlockProductsFlag: String
        get() = freemiumArgs.freemiumConfig.version

    val viewModel by viewModels<UnlockPromo1ViewModel>()

    val freemiumArgs: FreemiumUnlock1Promo1Args
        get() {
            // The argument must be present and a String, because a null value fails this cast.
            val encoded = arguments?.get("arg_freemium_unlock1_promo1") as String

            val decoded = AppJson.decodeFromString(FreemiumUnlock1Promo1Args.serializer(), encoded)
            return decoded
        }

    override fun getUserProperties(): Map<String, Any?> =
        mainViewModel.currentUser.value?.appsFlyerParams ?: emptyMap()

    @Composable
    override fun ScreenContent() {
        // The lambda returns Unit explicitly so it fits both BackHandler and onClose.
        val onCloseClick = {
            analyticsTracker.sendEvent("unlock_any__screen__skip__click", analyticsParams)
            findNavController().popBackStack()
            Unit
        }

        BackHandler(onBack = onCloseClick)

        val freemiumConfig = freemiumArgs.freemiumConfig

        val state = paymentViewModel.products.collectAsState()
        val onboardingCompleted = isLoading.collectAsState()

        // If no config entry matches screenName, freemiumOffer is null and the placeholder prices
        // are used.
        val freemiumOffer =
            freemiumConfig.products.firstOrNull { it.screenId == screenName }

        // remember keeps the derived state across recompositions, so it is recomputed only when
        // the products or the loading flag change.
        val needShowProgress = remember {
            derivedStateOf {
                state.value.isEmpty() || onboardingCompleted.value
            }
        }

        // Keyed on Unit, the load event is sent once per entry into composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            val params = mapOf(
                "flow_id" to freemiumConfig.flowId,
                "flag_freemium_inapp_unlock_products" to freemiumConfig.version,
                "screen" to screenName,
                "is_in_app" to isInApp
            )
            viewModel.analyticsTracker.sendEvent("unlock_any__screen__load", params)
        }
        val priceData = freemiumOffer?.let { productConfig ->
            val products = state.value.filterIsInstance<Product.Subscription>()
            val weeklyProduct = products.firstOrNull { it.productId == productConfig.weeklyProductId }
            // The yearly product is looked up only after the weekly one is found, and a missing
            // product on either side yields null.
            val yearlyProduct = weeklyProduct?.let {
                products.firstOrNull { it.productId == productConfig.yearlyProductId }
            }
            if (weeklyProduct != null && yearlyProduct != null) {
                // The first price comes from the weekly product. The other two are the yearly
                // product's per-week price and its full yearly price.
                PriceData(
                    formatPrice(weeklyProduct.price, weeklyProduct.currencyCode),
                    formatPrice(yearlyProduct.pricePerWeek, yearlyProduct.currencyCode),
                    formatPrice(yearlyProduct.price, yearlyProduct.currencyCode),
                    yearlyProduct.productId
                )
            } else {
                null
            }
        // Placeholder prices while the configured products are not available
        } ?: PriceData("\$0", "\$0", "\$0", "n/a")

        MbTheme {
            // Continue buys priceData.productId, which is the yearly product, or "n/a" when the
            // placeholder is shown.
            UnlockPromo1FreemiumScreen(
                modifier = Modifier
                    .safeDrawingPadding()
                    .fillMaxSize(),
                priceData = priceData,
                needShowProgress = needShowProgress,
                onContinueClick = {
                    buyProduct(
                        productId = priceData.productId
                    )
                },
                onClose = onCloseClick,
            )
        }
    }

    companion object
}
