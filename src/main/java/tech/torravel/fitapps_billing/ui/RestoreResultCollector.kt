/*
 * Sends each restore result to the callback once the coroutine is confirmed active. On success it
 * passes the purchases held by the outer value, not by the inner result. On failure it passes the
 * error from the inner result.
 */
package tech.torravel.fitapps_billing.ui

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_billing.domain.model.restore.RestorePurchaseResult
import tech.torravel.fitapps_billing.domain.model.restore.RestoreResult

internal class RestoreResultCollector(private val callback: PaymentController.Callback) : FlowCollector<RestorePurchaseResult> {

    override suspend fun emit(value: RestorePurchaseResult) {
        currentCoroutineContext().ensureActive()
        val result = value.restoreResult
        when (result) {
            is RestoreResult.Success -> {
                callback.onPurchasesRestored(value.purchases)
            }
            is RestoreResult.Failure -> {
                callback.onRestoreError(result.error)
            }
        }
    }
}
