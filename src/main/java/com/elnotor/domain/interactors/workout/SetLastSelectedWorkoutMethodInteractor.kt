package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager

class SetLastSelectedWorkoutMethodInteractor(
    private val prefsManager: PrefsManager,
) {

}
