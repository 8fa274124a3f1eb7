package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager

class SetEquipsSetupCompletedInteractor(
    private val prefsManager: PrefsManager,
) {

}
