/*
 * Wraps a Boolean flow so that each value it collects passes through
 * ChangeWorkoutTipFlowCollector, which recomputes it from the view model before it reaches the
 * collector.
 */
package com.elnotor.ui.workout.preview.v3

import com.elnotor.ui.workout.preview.WorkoutPreviewViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChangeWorkoutTipFlow(
    private val source: Flow<Boolean>,
    private val viewModel: WorkoutPreviewViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ChangeWorkoutTipFlowCollector(collector, viewModel))
    }
}
