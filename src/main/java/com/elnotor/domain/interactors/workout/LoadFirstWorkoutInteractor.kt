/*
 * Resets workout progress, and only when that reset returns true marks workouts synced with the
 * result of GetAllEquipsInteractor and returns those workouts; otherwise returns null.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.model.workout.Workout
import com.elnotor.domain.repository.WorkoutsRepository

class LoadFirstWorkoutInteractor(
    private val repository: WorkoutsRepository,
    private val getAllEquipsInteractor: GetAllEquipsInteractor
) {
    suspend fun loadFirstWorkout(): List<Workout>? {
        return if (repository.resetWorkoutProgress()) {
            repository.markWorkoutsSynced(getAllEquipsInteractor.invoke())
        } else {
            null
        }
    }
}
