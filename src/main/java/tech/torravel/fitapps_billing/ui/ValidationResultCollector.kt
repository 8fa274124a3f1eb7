/*
 * Hands every validation result to the callback unchanged, after ensureActive throws if the
 * collecting coroutine was cancelled, so no result reaches the UI after cancellation.
 */
package tech.torravel.fitapps_billing.ui

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseValidationResult

internal class ValidationResultCollector(private val callback: PaymentController.Callback) : FlowCollector<PurchaseValidationResult> {

    override suspend fun emit(value: PurchaseValidationResult) {
        currentCoroutineContext().ensureActive()
        callback.onPurchaseValidated(value)
    }
}
