/*
 * Declares an injectable class whose single dependency is the domain PrefsManager.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager
import javax.inject.Inject

class UpdateRecentWorkoutDifficultyFeedbackInteractor @Inject constructor(
    private val prefsManager: PrefsManager
)
