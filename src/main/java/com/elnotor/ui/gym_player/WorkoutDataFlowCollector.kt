/*
 * Emits one WorkoutData, read from the view model's workoutDataHolder, into the given
 * FlowCollector, then returns.
 */
package com.elnotor.ui.gym_player

import com.elnotor.domain.model.workout.WorkoutData
import kotlinx.coroutines.flow.FlowCollector

class WorkoutDataFlowCollector(private val viewModel: GymPlayerViewModel) {
    suspend fun collect(collector: FlowCollector<WorkoutData>) {
        collector.emit(viewModel.workoutDataHolder.getWorkoutData())
    }
}
