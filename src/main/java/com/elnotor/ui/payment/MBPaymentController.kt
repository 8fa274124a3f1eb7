package com.elnotor.ui.payment

import androidx.lifecycle.LifecycleCoroutineScope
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
        fun setUp(coroutineScope: LifecycleCoroutineScope, callback: Callback) {
            callback.billingViewModel.restorePurchases()
            // Each collect suspends until its flow ends, so every stream gets its own coroutine
            // and no stream blocks another.
            coroutineScope.launch {
                callback.billingViewModel.purchaseEvents.collect { event ->
                    currentCoroutineContext().ensureActive()
                    when (event) {
                        is PurchaseResult.Success -> {
                            callback.onPurchaseSuccess(event.purchase)
                            // The billing backend validates the store's purchases, as at the app's
                            // launch; the features it grants make the user paid, which closes the paywall.
                            callback.billingViewModel.validatePurchases()
                        }
                        is PurchaseResult.Failure -> {
                            // failures with code 1 are not reported
                            if (event.errorCode != 1) {
                                // A null code is dropped as well, so only non-null codes other
                                // than 1 reach onPurchaseFailed.
                                event.errorCode?.let { callback.onPurchaseFailed(it) }
                            }
                        }
                    }
                }
            }
            coroutineScope.launch {
                callback.billingViewModel.validationResults.collect {
                    currentCoroutineContext().ensureActive()
                    callback.onPurchaseValidated(it)
                }
            }
            coroutineScope.launch {
                // Null means not loaded yet, so updateProducts only sees loaded products.
                callback.billingViewModel.products.filterNotNull().collect {
                    currentCoroutineContext().ensureActive()
                    callback.updateProducts(it.subscriptions, it.inAppProducts)
                }
            }

            coroutineScope.launch {
                callback.billingViewModel.restoreResults.collect { event ->
                    currentCoroutineContext().ensureActive()
                    // The purchases come with the result, not inside its Success.
                    when (val result = event.restoreResult) {
                        is RestoreResult.Success -> callback.onPurchasesRestored(event.purchases)
                        is RestoreResult.Failure -> callback.onRestoreError(result.error)
                    }
                }
            }
        }
    }
}
