/*
 * Passes each products value to the callback as subscription and in-app lists, first throwing if
 * the collecting coroutine was cancelled, so no UI call follows cancellation.
 */
package tech.torravel.fitapps_billing.ui

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class ProductsCollector(private val callback: PaymentController.Callback) : FlowCollector<PaymentHelper.Products> {

    override suspend fun emit(value: PaymentHelper.Products) {
        currentCoroutineContext().ensureActive()
        callback.showProducts(value.subscriptions, value.inAppProducts)
    }

}
