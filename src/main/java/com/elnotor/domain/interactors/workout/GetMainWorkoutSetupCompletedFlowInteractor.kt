package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager
import javax.inject.Inject

/**
 * Declares no members, and only prefsManager is injected.
 */
class GetMainWorkoutSetupCompletedFlowInteractor @Inject constructor(
    private val prefsManager: PrefsManager
)
