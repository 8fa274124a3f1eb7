/*
 * Stores the blocks of the given workout in the view model's workoutBlocks.
 */
package com.elnotor.ui.home_player

import com.elnotor.domain.model.workout.WorkoutData

private suspend fun NewHomePlayerTrainingViewModel.updateWorkoutBlocks(workoutData: WorkoutData) {
    workoutBlocks.value = workoutData.workout.blocks
}
