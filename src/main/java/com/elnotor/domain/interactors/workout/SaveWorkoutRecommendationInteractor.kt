/*
 * Stores a workout recommendation for the given date, then resets the last sync time for workouts.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.model.workout.WorkoutRecommendation
import com.elnotor.domain.repository.WorkoutsRepository
import java.time.LocalDate

class SaveWorkoutRecommendationInteractor(
    private val workoutsRepository: WorkoutsRepository,
    private val resetWorkoutsLastSyncTimeInteractor: ResetWorkoutsLastSyncTimeInteractor,
) {
    suspend operator fun invoke(recommendation: WorkoutRecommendation, date: LocalDate) {
        workoutsRepository.saveWorkoutRecommendation(recommendation, date)
        // The reset runs only after the save returns; if saving throws, the sync time is left as
        // it was.
        resetWorkoutsLastSyncTimeInteractor.resetLastSyncTime()
    }
}
