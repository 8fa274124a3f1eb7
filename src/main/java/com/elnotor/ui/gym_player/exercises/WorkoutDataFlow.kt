/*
 * Emits the view model's current workout data into the given collector once.
 */
package com.elnotor.ui.gym_player.exercises

import com.elnotor.ui.workout.complete.holder.WorkoutData
import kotlinx.coroutines.flow.FlowCollector

suspend fun GymPlayerExercisesViewModel.workoutDataFlow(collector: FlowCollector<WorkoutData>) {
    collector.emit(workoutDataHolder.getWorkoutData())
}
