/*
 * Declares an interactor class that keeps only the given PrefsManager as private state.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager

class IsIntroExerciseFlowPassedInteractor(
    private val prefsManager: PrefsManager
)
