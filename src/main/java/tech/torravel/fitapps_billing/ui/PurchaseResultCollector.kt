/*
 * Routes each purchase result to the callback once the coroutine is confirmed active. A success
 * reports the purchase and then tells the view model the screen is closed. A failure is reported
 * only when it carries a non-null error code other than 1.
 */
package tech.torravel.fitapps_billing.ui

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseResult

internal class PurchaseResultCollector(private val callback: PaymentController.Callback) : FlowCollector<PurchaseResult> {
    override suspend fun emit(value: PurchaseResult) {
        currentCoroutineContext().ensureActive()
        when (value) {
            is PurchaseResult.Success -> {
                callback.onPurchaseSuccess(value.purchase)
                callback.viewModel.onScreenClosed()
            }
            is PurchaseResult.Failure -> {
                val errorCode = value.errorCode
                // Error code 1 is not reported
                if (errorCode != null && errorCode != 1) {
                    callback.onPurchaseFailed(errorCode)
                }
            }
        }
    }
}
