package com.elnotor.domain.interactors.workout

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.domain.prefsmanagers.PrefsManager

/**
 * Depends only on PrefsManager, with no remote config or user lookup.
 */
@StabilityInferred(parameters = 0)
class SetIntroExerciseFlowWasPassedInteractor(
    private val prefsManager: PrefsManager,
)
