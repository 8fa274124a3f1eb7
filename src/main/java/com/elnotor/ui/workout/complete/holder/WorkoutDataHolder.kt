package com.elnotor.ui.workout.complete.holder

import com.elnotor.domain.model.workout.WorkoutArgs
import com.elnotor.domain.model.workout.WorkoutData
import com.elnotor.domain.repository.WorkoutsRepository

import javax.inject.Singleton

@Singleton
class WorkoutDataHolder(private val workoutsRepository: WorkoutsRepository) {

    internal var workoutData: WorkoutData? = null

    /**
     * The args of the held workout. Setting them replaces the args of the data held in memory (and
     * keeps its build args); with no data held, or a null value, nothing changes.
     */
    var workoutArgs: WorkoutArgs?
        get() = workoutData?.workoutArgs
        set(value) {
            val data = workoutData ?: return
            if (value != null) workoutData = WorkoutData.withWorkoutArgs(data, value)
        }

    /**
     * Loads the saved workout data once and keeps it; throws if the repository has none.
     */
    suspend fun get(): WorkoutData {
        val cached = workoutData
        if (cached != null) {
            return cached
        } else {
            val saved = workoutsRepository.getCachedWorkoutData()
            requireNotNull(saved) { "Failed to read cache from disk" }
            workoutData = saved
            return saved
        }
    }

    /**
     * Memory is updated first, so get returns this data even if saving fails and storage is
     * cleared.
     */
    suspend fun set(workoutData: WorkoutData) {
        this@WorkoutDataHolder.workoutData = workoutData
        try {
            workoutsRepository.saveWorkoutData(workoutData)
        } catch (e: Exception) {
            // Saving failed, so the stored workouts are cleared
            workoutsRepository.clearWorkouts()
        }
    }

    // The same under the names that some screens call.
    suspend fun getWorkoutData(): WorkoutData = get()

    suspend fun save(workoutData: WorkoutData) = set(workoutData)
}
