package com.elnotor.domain.interactors.workout

import com.elnotor.domain.repository.WorkoutsRepository
import javax.inject.Inject

/**
 * Syncs the workout completions with the server; forceSync skips the wait since the last sync.
 */
class SyncWorkoutsCompletesInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository
) {
    suspend operator fun invoke(forceSync: Boolean) = workoutsRepository.syncWorkoutsCompletes(forceSync)
}
