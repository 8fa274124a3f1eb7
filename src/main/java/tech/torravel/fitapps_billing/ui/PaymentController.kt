/*
 * Turns billing flows of products, purchase results, validation results and restore results into
 * calls on one Callback, with four suspend extensions that each pass the flow to a matching
 * FlowCollector. Each call suspends until the flow completes or the coroutine is cancelled. With
 * takeFirst set, only the first value is delivered and collection then ends. The Callback joins
 * the purchase and restore callbacks with a lifecycle owner and exposes the view model used to
 * close the screen after a purchase succeeds.
 */
package tech.torravel.fitapps_billing.ui

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseResult
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseValidationResult
import tech.torravel.fitapps_billing.domain.model.restore.RestorePurchaseResult
import tech.torravel.fitapps_billing.ui.actions.PurchaseCallback
import tech.torravel.fitapps_billing.ui.actions.RestorePurchasesCallback

/**
 * Controller for payment and purchase scenarios.
 *
 * It collects products, purchase results, purchase validation results and restore results
 * and passes them to a [Callback] implementation.
 */
@Deprecated(message = "")
class PaymentController {

    interface Callback : PurchaseCallback, RestorePurchasesCallback, LifecycleOwner {
        val viewModel: BillingViewModel
        fun showProducts(subscriptions: List<Product>, inAppProducts: List<Product>)
    }

    suspend fun Flow<PurchaseResult>.collectPurchaseResults(
        callback: Callback,
        takeFirst: Boolean = false
    ) {
        // take(1) cancels the upstream after one item, so this call returns even when the source
        // flow never completes.
        val flow = if (takeFirst) take(1) else this
        flow.collect(PurchaseResultCollector(callback))
    }

    suspend fun Flow<PurchaseValidationResult>.collectValidationResults(
        callback: Callback,
        takeFirst: Boolean = false
    ) {
        val flow = if (takeFirst) take(1) else this
        flow.collect(ValidationResultCollector(callback))
    }

    suspend fun Flow<RestorePurchaseResult>.collectRestoreResults(
        callback: Callback,
        takeFirst: Boolean = false
    ) {
        val flow = if (takeFirst) take(1) else this
        flow.collect(RestoreResultCollector(callback))
    }

    suspend fun Flow<PaymentHelper.Products>.collectProducts(
        callback: Callback,
        takeFirst: Boolean = false
    ) {
        val flow = if (takeFirst) take(1) else this
        flow.collect(ProductsCollector(callback))
    }
}
