package com.elnotor.ui.gym_player.exercises

import com.elnotor.ui.video.WorkoutArgs

suspend fun GymPlayerExercisesViewModel.workoutArgsFlow(workoutArgs: WorkoutArgs) {
    // Replaces the block list with the one carried by these args.
    mutableWorkoutBlocks.value = workoutArgs.workoutBlocks
}
