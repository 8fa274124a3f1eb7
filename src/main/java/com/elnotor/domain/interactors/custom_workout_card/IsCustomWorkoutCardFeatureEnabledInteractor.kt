/*
 * Holds the feature-flag remote config publicly so callers query flags directly.
 */
package com.elnotor.domain.interactors.custom_workout_card

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig

class IsCustomWorkoutCardFeatureEnabledInteractor(
    val remoteConfig: FeatureFlagsRemoteConfig
)
