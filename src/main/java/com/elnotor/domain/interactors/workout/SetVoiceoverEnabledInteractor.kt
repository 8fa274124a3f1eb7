package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager

class SetVoiceoverEnabledInteractor(
    private val prefsManager: PrefsManager,
) {

}
