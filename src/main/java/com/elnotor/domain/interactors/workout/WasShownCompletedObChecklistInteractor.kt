package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager

class WasShownCompletedObChecklistInteractor(
    private val prefsManager: PrefsManager
) {
}
