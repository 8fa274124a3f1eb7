package com.elnotor.domain.interactors.billing

import javax.inject.Inject
import tech.torravel.fitapps_billing.subs_manager.SubscriptionManagerClient

/**
 * Refreshes the stored feature list from the subscription manager's backend.
 */
class SyncUserFeaturesInteractor @Inject constructor(
    private val smClient: SubscriptionManagerClient,
) {
    suspend operator fun invoke() {
        smClient.syncFeatures()
    }
}
