/*
 * Maps workout data to its workout args one for one, and an extension copies those args' blocks
 * into the view model.
 */
package com.elnotor.ui.gym_player.exercises

import com.elnotor.ui.video.WorkoutArgs
import com.elnotor.ui.workout.complete.holder.WorkoutData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WorkoutArgsFlow(
    private val upstream: Flow<WorkoutData>,
) : Flow<WorkoutArgs> {

    override suspend fun collect(collector: FlowCollector<WorkoutArgs>) {
        upstream.collect {
            collector.emit(it.workoutArgs)
        }
    }
}

/**
 * It emits nothing and returns nothing, and only replaces the value held in mutableWorkoutBlocks.
 */
suspend fun GymPlayerExercisesViewModel.workoutArgsFlow(workoutArgs: WorkoutArgs) {
    mutableWorkoutBlocks.value = workoutArgs.workoutBlocks
}
