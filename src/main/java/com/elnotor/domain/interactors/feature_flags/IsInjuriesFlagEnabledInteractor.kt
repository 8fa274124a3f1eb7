/*
 * Declares a class that keeps a FeatureFlagsRemoteConfig as a private property.
 */
package com.elnotor.domain.interactors.feature_flags

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig

class IsInjuriesFlagEnabledInteractor(
    private val remoteConfig: FeatureFlagsRemoteConfig
)
