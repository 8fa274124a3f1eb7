/*
 * Passes each throwable it receives to the view model's appExceptionLogger and emits no
 * replacement WorkoutData into the given collector.
 */
package com.elnotor.ui.gym_player

import com.elnotor.domain.model.workout.WorkoutData
import kotlinx.coroutines.flow.FlowCollector

class WorkoutDataFlowErrorHandler(private val viewModel: GymPlayerViewModel) {
    suspend operator fun invoke(collector: FlowCollector<WorkoutData>, throwable: Throwable) {
        viewModel.appExceptionLogger.logException(throwable)
    }
}
