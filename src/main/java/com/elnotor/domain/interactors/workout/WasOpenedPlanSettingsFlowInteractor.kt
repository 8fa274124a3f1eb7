package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager
import kotlinx.coroutines.flow.Flow

/**
 * Reads the injected PrefsManager.
 */
class WasOpenedPlanSettingsFlowInteractor(
    private val prefsManager: PrefsManager
) {

    /** Whether the plan settings were ever opened, now and after each change. */
    operator fun invoke(): Flow<Boolean> = prefsManager.wasOpenedPlanSettings.updates
}
