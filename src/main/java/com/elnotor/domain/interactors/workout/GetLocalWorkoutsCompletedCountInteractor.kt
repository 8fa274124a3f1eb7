/*
 * Exposes the number of locally stored workout completions as a flow.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.repository.WorkoutsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetLocalWorkoutsCompletedCountInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository
) {
    /**
     * Maps each emitted completions list to its size, so an empty list gives 0.
     */
    operator fun invoke(): Flow<Int> = workoutsRepository
        .getLocalWorkoutCompletionsFlow()
        .map { it.size }

    companion object
}
