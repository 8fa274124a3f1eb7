package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager

/**
 * Declares no members beyond the injected PrefsManager.
 */
class WasOpenedPlanSettingsFlowInteractor(
    private val prefsManager: PrefsManager
)
