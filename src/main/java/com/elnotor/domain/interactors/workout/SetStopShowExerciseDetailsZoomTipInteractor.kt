package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager

class SetStopShowExerciseDetailsZoomTipInteractor(
    private val prefsManager: PrefsManager,
) {

}
