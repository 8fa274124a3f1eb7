package com.elnotor.domain.interactors.workout.create_workout_tab

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig

class IsCreateTabEnabledInteractor(
    private val remoteConfig: FeatureFlagsRemoteConfig
)
