/*
 * Declares an injectable class built with the remote feature-flags config as its dependency.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import javax.inject.Inject

class IsChangeWorkoutEnabledInteractor @Inject constructor(
    private val featureFlagsRemoteConfig: FeatureFlagsRemoteConfig,
)
