/*
 * Turns a WorkoutArgs flow into a title flow by collecting the source through
 * WorkoutTitleCollector, which needs the view model for string lookup.
 */
package com.elnotor.ui.gym_player

import com.elnotor.domain.model.workout.WorkoutArgs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WorkoutTitleFlow(private val source: Flow<WorkoutArgs>, private val viewModel: GymPlayerViewModel) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(WorkoutTitleCollector(collector, viewModel))
    }
}
