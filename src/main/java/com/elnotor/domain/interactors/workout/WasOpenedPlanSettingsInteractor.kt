package com.elnotor.domain.interactors.workout

import com.elnotor.data.local.prefs.PrefsManager

class WasOpenedPlanSettingsInteractor(
    private val prefsManager: PrefsManager
)
