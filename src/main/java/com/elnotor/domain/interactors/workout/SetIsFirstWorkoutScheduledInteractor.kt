package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager

class SetIsFirstWorkoutScheduledInteractor(
    private val prefsManager: PrefsManager,
) {

}
