package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager

class SetWasOpenedPlanSettingsInteractor(
    private val prefsManager: PrefsManager,
) {

}
