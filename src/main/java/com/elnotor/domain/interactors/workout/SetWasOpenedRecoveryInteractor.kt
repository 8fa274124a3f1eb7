package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager

class SetWasOpenedRecoveryInteractor(
    private val prefsManager: PrefsManager,
) {

}
