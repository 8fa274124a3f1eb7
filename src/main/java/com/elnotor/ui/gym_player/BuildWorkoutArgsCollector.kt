/*
 * Unwraps each WorkoutData into its buildWorkoutArgs and forwards it to the wrapped collector, one
 * emission out per emission in.
 */
package com.elnotor.ui.gym_player

import com.elnotor.domain.model.workout.BuildWorkoutArgs
import com.elnotor.domain.model.workout.WorkoutData
import kotlinx.coroutines.flow.FlowCollector

class BuildWorkoutArgsCollector(private val delegate: FlowCollector<BuildWorkoutArgs>) : FlowCollector<WorkoutData> {
    override suspend fun emit(value: WorkoutData) {
        delegate.emit(value.buildWorkoutArgs)
    }
}
