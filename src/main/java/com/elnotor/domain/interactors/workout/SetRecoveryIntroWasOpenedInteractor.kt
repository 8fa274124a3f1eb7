package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager

class SetRecoveryIntroWasOpenedInteractor(
    private val prefsManager: PrefsManager,
) {

}
