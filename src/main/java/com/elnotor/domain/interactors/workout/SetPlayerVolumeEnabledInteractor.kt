package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager

class SetPlayerVolumeEnabledInteractor(
    private val prefsManager: PrefsManager,
) {

}
