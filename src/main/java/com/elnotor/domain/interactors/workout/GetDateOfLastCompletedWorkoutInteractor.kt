/*
 * Returns the creation date of the single completion fetched with limit 1, or null on failure.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.repository.WorkoutsRepository
import java.time.LocalDate

class GetDateOfLastCompletedWorkoutInteractor(
    private val workoutsRepository: WorkoutsRepository,
) {
    suspend operator fun invoke(): LocalDate? = try {
        workoutsRepository.getWorkoutCompletions(
            limit = 1
        ).first().createdAt
            .toLocalDate()
    } catch (e: Exception) {
        // Any exception from fetching or converting clears the stored workout data before
        // returning null.
        workoutsRepository.clearWorkoutData()
        null
    }
}
