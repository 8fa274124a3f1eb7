/*
 * Answers whether the female main workout card is enabled by asking the remote feature-flag config
 * for FEMALE_MAIN_WORKOUT_CARD and returning its answer unchanged.
 */
package com.elnotor.domain.interactors.feature_flags

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag

class IsFemaleBigCardEnabledInteractor(
    private val remoteConfig: FeatureFlagsRemoteConfig,
) {
    suspend fun isEnabled(): Boolean {
        return remoteConfig.isFeatureEnabled(FeatureFlag.FEMALE_MAIN_WORKOUT_CARD)
    }
}
