package com.elnotor.domain.interactors.workout

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.domain.prefsmanagers.PrefsManager

/**
 * Its only dependency is PrefsManager, so no remote flag takes part here.
 */
@StabilityInferred(parameters = 0)
class IsSetupCompletedForEquipsFlowInteractor(
    private val prefsManager: PrefsManager
)
