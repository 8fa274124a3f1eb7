/*
 * Deletes the stored workout recommendation for a date, using the date's epoch day as the workout
 * id.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.repository.WorkoutsRepository
import java.time.LocalDate

class RemoveLocalWorkoutRecommendationByDateInteractor(
    private val workoutsRepository: WorkoutsRepository,
) {
    suspend fun removeByDate(date: LocalDate) {
        // For example, 1970-01-02 maps to id 1.
        val workoutId = date.toEpochDay()
        workoutsRepository.deleteWorkoutById(workoutId)
        workoutsRepository.getWorkoutById(workoutId)
    }
}
