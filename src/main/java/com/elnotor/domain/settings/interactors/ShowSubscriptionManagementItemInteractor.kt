/*
 * Decides whether to show the subscription management item by checking, in order, that a user
 * exists, that their platform isn't web, that the MANAGE_SUBSCRIPTION flag is on, and that paid
 * features are present.
 */
package com.elnotor.domain.settings.interactors

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.interactors.user.GetUserInteractor
import com.elnotor.domain.model.enums.Platform

class ShowSubscriptionManagementItemInteractor(
    private val featureFlagsRemoteConfig: FeatureFlagsRemoteConfig,
    private val getUserInteractor: GetUserInteractor,
    private val hasPaidFeaturesInteractor: HasPaidFeaturesInteractor
) {

    suspend operator fun invoke(): Boolean {
        // With no user the result is false, and the flag and paid-feature lookups don't run.
        val user = getUserInteractor() ?: return false

        // Users subscribed on the web don't get the management item
        if (user.platform == Platform.WEB) return false

        if (!featureFlagsRemoteConfig.isEnabled(FeatureFlag.MANAGE_SUBSCRIPTION)) return false

        return hasPaidFeaturesInteractor()
    }
}
