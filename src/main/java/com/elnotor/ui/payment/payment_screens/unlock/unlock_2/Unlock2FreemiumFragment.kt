/*
 * Shows a discounted-subscription offer screen in Compose, driven by screen data and an unlock
 * trigger passed as a fragment argument. The three overrides feed identifiers from that argument
 * to the inherited payment logic. On entering composition it logs a load event once, then collects
 * the product list and loading flag, finds the subscription matching the configured product id and
 * turns its prices into display strings. Continue buys that product, while the close button and
 * system back both log a skip event and navigate up.
 */
package com.elnotor.ui.payment.payment_screens.unlock.unlock_2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elnotor.domain.interactors.unlocks.Unlock2ScreenData
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.payment.payment_screens.base.PaymentViewModel
import com.elnotor.util.extention.fragmentArgument
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_billing.domain.model.product.Product

@AndroidEntryPoint
class Unlock2FreemiumFragment : Hilt_Unlock2FreemiumFragment() {

    override val screenName: String get() = args.screenData.screenId

    override val flowId: String get() = args.screenData.flowId

    override val inAppUnlockProductsFlag: String get() = args.screenData.version

    /**
     * The bundle key must match the one written by createArgs, or the argument cannot be read.
     */
    val args by fragmentArgument<FreemiumUnlock2Args>("arg_freemium_unlock2")

    val viewModel by viewModels<Unlock2FreemiumViewModel>()

    companion object {
        // Wraps both values in one FreemiumUnlock2Args under the key the args delegate reads.
        fun createArgs(
            screenData: Unlock2ScreenData,
            unlockTrigger: String
        ) = bundleOf("arg_freemium_unlock2" to FreemiumUnlock2Args(screenData, unlockTrigger))
    }

    @Composable
    override fun ScreenContent() {
        // One lambda serves both BackHandler and the close button, so every exit path sends the
        // same skip event before popping the back stack.
        val onCloseClick: () -> Unit = {
            val params = analyticsParams
            analyticsTracker.sendEvent(
                event = "unlock_any__screen__skip__click",
                params = params,
            )
            findNavController().navigateUp()
        }
        BackHandler(onBack = onCloseClick)

        val products by paymentViewModel.products.collectAsState()
        val isLoading by isLoading.collectAsState()

        val args = args
        val screenData = args.screenData
        // Keyed on Unit, so the load event fires once each time this content enters composition,
        // not on every recomposition.
        LaunchedEffect(Unit) {
            analyticsTracker.sendEvent(
                event = "unlock_any__screen__load",
                params = mapOf(
                    "unlock_trigger" to args.unlockTrigger,
                    "flow_id" to screenData.flowId,
                    "flag_freemium_inapp_unlock_products" to screenData.version,
                    "screen" to screenName,
                    "is_in_app" to isInApp,
                ),
            )
        }

        // Progress stays visible while the list is empty or the loading flag is set;
        // derivedStateOf re-evaluates when either collected state changes.
        val needShowProgress = remember { derivedStateOf { products.isEmpty() || isLoading } }

        val productData = run {
            val screenData = args.screenData
            // If no subscription has the configured product id, a ProductData of blank text, empty
            // ids and zero timeLeft is returned, so Continue would pass an empty product id.
            val product = products.find { (it as Product.Subscription).productId == screenData.product.productId } as? Product.Subscription ?: return@run ProductData(
                screenId = "",
                firstTitle = "          ",
                normalPriceTitle = "            ",
                percentOff = "             ",
                productId = "",
                disclaimer = "                     ",
                getOff = "     \n    ",
                timeLeft = 0,
            )
            val screenId = screenData.screenId
            // Only the exact id "inapp_unlock_month" counts as monthly; any other screen id takes
            // the yearly prices.
            val isMonth = screenId == "inapp_unlock_month"
            val currencyCode = product.currencyCode
            val price = if (isMonth) {
                // For USD or EUR the monthly offer shows a fixed 0.99 rather than the product's
                // introductory monthly price.
                if (currencyCode in arrayOf("USD", "EUR")) {
                    0.99
                } else {
                    product.introductoryPricePerMonth
                }
            } else {
                product.introductoryPricePerYear
            }
            val normallyPrice = if (screenId == "inapp_unlock_month")
                product.pricePerMonth
            else
                product.pricePerYear

            val priceTitle = formatPrice(price, currencyCode)
            val normallyPriceTitle = formatPrice(normallyPrice, currencyCode)
            val firstTitle = if (isMonth) {
                stringResource(R.string.inapp_unlock_2_first_month, priceTitle)
            } else {
                stringResource(R.string.inapp_unlock_2_first_year, priceTitle)
            }
            val normallyTitle = stringResource(
                R.string.inapp_unlock_2_normally,
                normallyPriceTitle,
            )
            // Savings are truncated, not rounded: price 0.99 against a normal 9.99 gives (1 -
            // 0.0991) * 100 = 90.09, shown as 90.
            val save = ((1 - price / normallyPrice) * 100).toInt()
            val disclaimer = if (isMonth) {
                stringResource(
                    R.string.inapp_unlock_2_monthly_disclaimer,
                    priceTitle,
                    normallyPriceTitle,
                )
            } else {
                stringResource(
                    R.string.inapp_unlock_2_annually_disclaimer,
                    priceTitle,
                    normallyPriceTitle,
                )
            }
            // The same truncated save value appears twice, here as "90%" in the get-off text and
            // below in percentOff.
            val getOff = if (isMonth)
                stringResource(R.string.inapp_unlock_2_get_off_monthly, "$save%")
            else
                stringResource(R.string.inapp_unlock_2_get_off_annually, "$save%")
            ProductData(
                screenId = screenId,
                firstTitle = firstTitle,
                normalPriceTitle = normallyTitle,
                percentOff = stringResource(R.string.paywall_save_percent, save).lowercase(),
                productId = product.productId,
                disclaimer = disclaimer,
                getOff = getOff,
                timeLeft = screenData.timeLeft,
            )
        }

        MbTheme {
            // Continue purchases the matched product's id, taken from productData on each
            // recomposition.
            Unlock2FreemiumScreen(
                productData = productData,
                needShowProgress = needShowProgress,
                onContinueClick = {
                    buyProduct(productData.productId)
                },
                modifier = Modifier.fillMaxSize(),
                onClose = onCloseClick,
            )
        }
    }
}
