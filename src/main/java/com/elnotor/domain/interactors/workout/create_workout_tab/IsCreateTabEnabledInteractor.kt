package com.elnotor.domain.interactors.workout.create_workout_tab

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag

class IsCreateTabEnabledInteractor(
    private val remoteConfig: FeatureFlagsRemoteConfig
) {
    /** Whether the remote config turns the given workout-creator tab flag on. */
    suspend operator fun invoke(featureFlag: FeatureFlag): Boolean = remoteConfig.isFeatureEnabled(featureFlag)
}
