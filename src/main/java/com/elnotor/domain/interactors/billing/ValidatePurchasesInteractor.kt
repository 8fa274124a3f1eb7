/*
 * Syncs the user's store purchases with the subscription service. With no purchases it only
 * refreshes active subscriptions; otherwise it restores them, retrying while the service asks to
 * wait. Failures surface as exceptions, and unexpected ones are wrapped as
 * OtherValidationException.
 */
package com.elnotor.domain.interactors.billing

import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import javax.inject.Inject
import kotlinx.coroutines.delay
import tech.torravel.fitapps_billing.billing_manager.BillingManager
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseValidationError
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseValidationResult
import tech.torravel.fitapps_billing.subs_manager.SubscriptionManagerClient

class ValidatePurchasesInteractor @Inject constructor(
    private val billingManager: BillingManager,
    private val smClient: SubscriptionManagerClient,
) {

    companion object {
        private const val VALIDATION_DELAY = 5000L
        /**
         * Attempts count from 0, so a service that keeps answering VALIDATION_DELAY gets four
         * restore calls and three 5-second waits (15 s in all) before the attempt-3 failure.
         */
        private const val VALIDATION_ATTEMPTS = 3
    }

    suspend operator fun invoke() {
        try {
            val purchases = billingManager.loadPurchases()
            if (purchases.isEmpty()) {
                smClient.fetchActiveSubscriptions()
            } else {
                validatePurchases(0, purchases)
            }
        } catch (e: PurchaseValidationException) {
            throw e
        } catch (e: Throwable) {
            throw OtherValidationException(e.message, e)
        }
    }

    private suspend fun validatePurchases(attempt: Int, purchases: List<Purchase>) {
        // A result that is not a Failure yields a null error and falls to the success branch.
        when ((smClient.restoreSubscriptions(purchases) as? PurchaseValidationResult.Failure)?.error) {

            PurchaseValidationError.USER_CONFLICT -> {
                throw ConflictUserValidationException()
            }
            PurchaseValidationError.OTHER -> {
                throw OtherValidationException()
            }
            PurchaseValidationError.VALIDATION_DELAY -> {
                if (attempt < VALIDATION_ATTEMPTS) {
                    delay(VALIDATION_DELAY)
                    validatePurchases(attempt + 1, purchases)
                } else {
                    throw OtherValidationException("can't validate purchases after $attempt attempts")
                }
            }
            else -> {
                // verification successful
            }
        }
    }

}
