package com.elnotor.domain.interactors.workout.home_player

import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.domain.repository.WorkoutsRepository

/**
 * Holds the repository and prefs that ShowInfoTutorialFlow reads from and writes to.
 */
class ShowInfoTutorialOnNewPlayerInteractor(
    val workoutsRepository: WorkoutsRepository,
    val prefsManager: PrefsManager,
)
