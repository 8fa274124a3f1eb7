package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager

class GetPlayerVolumeEnabledInteractor(
    private val prefsManager: PrefsManager
){

}
