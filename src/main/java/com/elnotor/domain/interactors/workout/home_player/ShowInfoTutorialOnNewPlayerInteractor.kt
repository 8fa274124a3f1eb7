package com.elnotor.domain.interactors.workout.home_player

import com.elnotor.domain.prefsmanagers.PrefsManager
import com.elnotor.domain.repository.WorkoutsRepository
import kotlinx.coroutines.flow.Flow

/**
 * Holds the repository and prefs that ShowInfoTutorialFlow reads from and writes to.
 */
class ShowInfoTutorialOnNewPlayerInteractor(
    val workoutsRepository: WorkoutsRepository,
    val prefsManager: PrefsManager,
) {
    /** Whether the new player shows its info tutorial; re-evaluated each time the info click flag changes. */
    operator fun invoke(): Flow<Boolean> = ShowInfoTutorialFlow(prefsManager.isClickedOnInfo.updates, this)
}
