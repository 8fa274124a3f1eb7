/*
 * Turns a stream of workout data into a stream of its build arguments, emitting one value for each
 * upstream item, in the same order.
 */
package com.elnotor.ui.gym_player.exercises

import com.elnotor.ui.workout.BuildWorkoutArgs
import com.elnotor.ui.workout.complete.holder.WorkoutData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BuildWorkoutArgsFlow(
    private val upstream: Flow<WorkoutData>,
) : Flow<BuildWorkoutArgs> {

    override suspend fun collect(collector: FlowCollector<BuildWorkoutArgs>) {
        upstream.collect {
            collector.emit(it.buildWorkoutArgs)
        }
    }
}
