/*
 * Shows the first freemium unlock paywall. It decodes a JSON-encoded config and trigger from the
 * fragment arguments, picks the subscription product whose screen id matches this screen, and
 * renders that product's intro and regular prices with a discount percentage. The companion's
 * newInstance builds the argument Bundle that the args getter later decodes, so the two must agree
 * on the key and the serializer. Screen load is logged once per composition, while close or back
 * logs a skip and pops the back stack. A progress indicator stays up until the products, the
 * loading state and the unlocks config are all ready.
 */
package com.elnotor.ui.payment.payment_screens.unlock.unlock_1

import tech.torravel.fitapps_billing.domain.model.product.Product
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elnotor.config.domain.model.UnlockFreemiumConfig
import com.elnotor.serialization.AppJson
import kotlinx.serialization.encodeToString
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.payment.payment_screens.base.PaymentComposeFragment
import com.elnotor.ui.payment.payment_screens.base.PaymentViewModel
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R

@AndroidEntryPoint
class Unlock1FreemiumFragment : Hilt_Unlock1FreemiumFragment() {

    /**
     * This flag and flowId both come from the decoded arguments, so each read decodes the JSON
     * again.
     */
    override val inAppUnlockProductsFlag: String
        get() = args.freemiumConfig.version

    override val flowId: String
        get() = args.freemiumConfig.flowId

    /**
     * Also serves as the key matched against each config product's screenId to pick the offered
     * product.
     */
    override val screenName: String = "inapp_unlock_1"

    private val viewModel: Unlock1FreemiumViewModel by viewModels()

    /**
     * Decodes the JSON on every access. The cast fails if the arguments lack a string under
     * ARG_FREEMIUM_UNLOCK1, so the Bundle must come from newInstance.
     */
    val args: FreemiumUnlock1Args
        get() {
            val serialized = arguments?.get(ARG_FREEMIUM_UNLOCK1) as String
            return AppJson.decodeFromString<FreemiumUnlock1Args>(serialized)
        }

    @Composable
    override fun ScreenContent() {
        // The close button and the system back press share this lambda, so both log the same skip
        // event before leaving.
        val onCloseClick: () -> Unit = {
            analyticsTracker.trackEvent("unlock_any__screen__skip__click", analyticsParams)
            findNavController().popBackStack()
        }

        BackHandler(onBack = onCloseClick)

        val products by paymentViewModel.products.collectAsState()
        val loading by isLoading.collectAsState()
        val unlocksConfig by viewModel.unlocksConfig.collectAsState()
        // Null when no configured product targets this screen, which leads to the empty PriceData
        // below.
        val unlockProduct = args.freemiumConfig.products.find { it.screenId == screenName }
        // Keyed on Unit, so the load event fires once per entry into composition and not on every
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.analyticsTracker.trackEvent(
                "unlock_any__screen__load",
                mapOf(
                    "unlock_trigger" to args.unlockTrigger,
                    "flow_id" to args.freemiumConfig.flowId,
                    "flag_freemium_inapp_unlock_products" to args.freemiumConfig.version,
                    "screen" to screenName,
                    "is_in_app" to isInApp,
                ),
            )
        }
        // Remembered without keys, yet it still recomputes, because reading the delegated
        // properties reads the underlying collected states.
        val needShowProgress = remember {
            derivedStateOf {
                products.isEmpty() || loading || unlocksConfig == null
            }
        }

        // Only subscriptions qualify. A one-time product with the same id, or a list that is still
        // empty, leaves this null.
        val subscriptionProduct = products.filterIsInstance<Product.Subscription>()
            .find { it.productId == unlockProduct?.productId }
        // Until a subscription matches, the screen gets empty texts, a zero discount and a blank
        // product id.
        val priceData = if (subscriptionProduct == null) {
            PriceData(
                textPriceIntro = AnnotatedString(""),
                textPriceAfterIntro = AnnotatedString(""),
                discount = 0,
                productId = ""
            )
        } else {
            // USD and EUR use a fixed intro price, other currencies the product's own
            val subPrice = if (subscriptionProduct.currencyCode in arrayOf(
                    "USD",
                    "EUR"
                )
            ) 0.99
            else subscriptionProduct.introductoryPricePerMonth
            val mainSubPrice = subscriptionProduct.pricePerMonth
            val priceInAppUnlock1HaveTrialFrom = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(formatPrice(subPrice, subscriptionProduct.currencyCode))
                }
                append(" ")
                append(stringResource(R.string.inapp_unlock_1_intro_billing))
            }
            val priceInAppUnlock1HaveTrialThen = buildAnnotatedString {
                append(stringResource(R.string.inapp_unlock_1_then))
                append(" ")
                withStyle(
                    SpanStyle(
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(formatPrice(mainSubPrice, subscriptionProduct.currencyCode))
                }
                append(" ")
                append(stringResource(R.string.inapp_unlock_1_billing))
            }
            // Example: an intro price of 0.99 against 4.99 per month gives (1 - 0.1984) * 100 =
            // 80.16, which toInt truncates to 80.
            val discountPercent = (1 - subPrice / mainSubPrice) * 100
            PriceData(
                textPriceIntro = priceInAppUnlock1HaveTrialFrom,
                textPriceAfterIntro = priceInAppUnlock1HaveTrialThen,
                discount = discountPercent.toInt(),
                productId = subscriptionProduct.productId
            )
        }

        MbTheme {
            // Continue buys priceData.productId, which stays blank while no subscription has
            // matched.
            Unlock1FreemiumScreen(
                onClose = onCloseClick,
                onContinueClick = {
                    buyProduct(priceData.productId)
                },
                priceData = priceData,
                needShowProgress = needShowProgress,
                modifier = Modifier.systemBarsPadding().fillMaxSize()
            )
        }
    }

    companion object {
        private const val ARG_FREEMIUM_UNLOCK1 = "arg_freemium_unlock1"

        /**
         * Returns only the argument Bundle, not a fragment. The args getter decodes this Bundle
         * with the same AppJson instance and key.
         */
        fun newInstance(
            freemiumConfig: UnlockFreemiumConfig,
            unlockTrigger: String,
        ): Bundle {
            val args = FreemiumUnlock1Args(
                freemiumConfig = freemiumConfig,
                unlockTrigger = unlockTrigger
            )
            val serialized = AppJson.encodeToString(args)
            return bundleOf(ARG_FREEMIUM_UNLOCK1 to serialized)
        }
    }
}
