/*
 * Wraps a feature-flag remote config dependency; the class has no body.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig

class IsRecoveryWorkoutEnabledInteractor(
    private val featureFlagsRemoteConfig: FeatureFlagsRemoteConfig,
)
