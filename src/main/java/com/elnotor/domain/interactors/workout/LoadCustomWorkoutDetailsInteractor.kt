/*
 * Loads a builder workout by id and optional rating, runs it through circuit processing and then
 * block handling, and returns only the resulting blocks. Block handling receives the
 * circuit-processed workout, not the raw one.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.model.workout.Block
import com.elnotor.domain.repository.WorkoutsRepository

class LoadCustomWorkoutDetailsInteractor(
    private val workoutsRepository: WorkoutsRepository,
    private val processCircuitsInWorkoutInteractor: ProcessCircuitsInWorkoutInteractor,
    private val handleWorkoutBlocksInteractor: HandleWorkoutBlocksInteractor
) {
    suspend fun loadWorkoutDetails(
        workoutId: Int, rating: Int?
    ): List<Block> {
        val workoutDetails = workoutsRepository.getBuilderWorkout(workoutId, rating)
        val preparedWorkout = processCircuitsInWorkoutInteractor(workoutDetails)
        val handledWorkout = handleWorkoutBlocksInteractor(preparedWorkout)

        return handledWorkout.blocks
    }
}
