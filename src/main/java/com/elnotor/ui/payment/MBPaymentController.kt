package com.elnotor.ui.payment

import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseResult
import tech.torravel.fitapps_billing.domain.model.restore.RestoreResult
import tech.torravel.fitapps_billing.ui.BillingViewModel
import tech.torravel.fitapps_billing.ui.actions.PurchaseCallback
import tech.torravel.fitapps_billing.ui.actions.RestorePurchasesCallback

class MBPaymentController {
    interface Callback : PurchaseCallback, RestorePurchasesCallback, LifecycleOwner {
        val billingViewModel: BillingViewModel
        fun updateProducts(subscriptions: List<*>, inAppProducts: List<*>)
    }

    companion object {
        @JvmStatic
        fun setUp(coroutineScope: LifecycleCoroutineScopeImpl, callback: Callback) {
            callback.billingViewModel.restorePurchases()
            // Each collect suspends until its flow ends, so every stream gets its own coroutine
            // and no stream blocks another.
            coroutineScope.launch {
                callback.billingViewModel.getPurchaseEvents().collect { event ->
                    currentCoroutineContext().ensureActive()
                    when (event) {
                        is PurchaseResult.Success -> callback.onPurchaseSuccess(event.purchase)
                        is PurchaseResult.Failure -> {
                            // failures with code 1 are not reported
                            if (event.errorCode != 1) {
                                // A null type is dropped as well, so only non-null codes other
                                // than 1 reach onPurchaseError.
                                event.errorCode?.let { callback.onPurchaseError(it) }
                            }
                        }
                        else -> {}
                    }
                }
            }
            coroutineScope.launch {
                callback.billingViewModel.getNavigationEvents().collect {
                    currentCoroutineContext().ensureActive()
                    callback.onPurchaseValidation(it)
                }
            }
            coroutineScope.launch {
                // Null states are skipped, so updateProducts only sees a produced restore state.
                callback.billingViewModel.getRestoreState().filterNotNull().collect {
                    currentCoroutineContext().ensureActive()
                    callback.updateProducts(it.subscriptions, it.inAppProducts)
                }
            }

            coroutineScope.launch {
                callback.billingViewModel.getErrorEvents().collect { event ->
                    currentCoroutineContext().ensureActive()
                    // Restore results arrive on the error stream as the pair's first element;
                    // other result types are ignored.
                    when (val result = event.first) {
                        is RestoreResult.Success -> callback.onRestoreSuccess(event.second)
                        is RestoreResult.Failure -> callback.onRestoreError(result.error)
                        else -> {}
                    }
                }
            }
        }
    }
}
