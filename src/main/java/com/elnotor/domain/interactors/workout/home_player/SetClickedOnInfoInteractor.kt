package com.elnotor.domain.interactors.workout.home_player

import com.elnotor.domain.prefsmanagers.PrefsManager

class SetClickedOnInfoInteractor(
    private val prefsManager: PrefsManager
)
