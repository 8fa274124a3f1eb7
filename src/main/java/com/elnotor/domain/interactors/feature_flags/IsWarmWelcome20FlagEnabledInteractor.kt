package com.elnotor.domain.interactors.feature_flags

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig

class IsWarmWelcome20FlagEnabledInteractor(
    private val remoteConfig: FeatureFlagsRemoteConfig
)
