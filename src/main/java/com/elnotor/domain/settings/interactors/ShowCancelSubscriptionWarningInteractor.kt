/*
 * Decides whether the cancel-subscription warning shows: the CANCEL_BEFORE_DELETE flag must be on
 * and the billing manager must report at least one purchase.
 */
package com.elnotor.domain.settings.interactors

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag
import javax.inject.Inject
import tech.torravel.fitapps_billing.ui.PaymentHelper

class ShowCancelSubscriptionWarningInteractor @Inject constructor(
    private val paymentHelper: PaymentHelper,
    private val remoteConfig: FeatureFlagsRemoteConfig
) {
    suspend operator fun invoke(): Boolean {
        // && short-circuits, so purchases are loaded only when the flag is enabled.
        val isAppStoreSubscriptionActive: Boolean =
            remoteConfig.isFeatureEnabled(FeatureFlag.CANCEL_BEFORE_DELETE)
                && paymentHelper.billingManager
                .loadPurchases()
                .any()

        return isAppStoreSubscriptionActive
    }
}
