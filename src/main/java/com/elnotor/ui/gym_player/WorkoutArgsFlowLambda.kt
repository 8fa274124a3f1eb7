/*
 * Copies the workout blocks from each WorkoutArgs it is invoked with into the view model's
 * workoutBlocksState.
 */
package com.elnotor.ui.gym_player

import com.elnotor.domain.model.workout.WorkoutArgs

class WorkoutArgsFlowLambda(private val viewModel: GymPlayerViewModel) {
    suspend operator fun invoke(workoutArgs: WorkoutArgs) {
        viewModel.workoutBlocksState.value = workoutArgs.workoutBlocks
    }
}
