package com.elnotor.domain.interactors.feature_flags

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag

class IsWarmWelcome20FlagEnabledInteractor(
    private val remoteConfig: FeatureFlagsRemoteConfig
) {
    /** Whether the remote config turns the warm welcome 2.0 flag on. */
    suspend operator fun invoke(): Boolean = remoteConfig.isFeatureEnabled(FeatureFlag.WARM_WELCOME_2_0)
}
