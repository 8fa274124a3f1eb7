package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager

class SetChangeWorkoutPreviewTipClosedInteractor(
    private val prefsManager: PrefsManager,
) {

}
