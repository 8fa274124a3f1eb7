package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager

class SetMainWorkoutSetupCompletedInteractor(
    private val prefsManager: PrefsManager,
) {

}
