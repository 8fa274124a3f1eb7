/*
 * Flow wrapper that, on each collect, subscribes to the upstream block-to-exercises map flow and
 * sends every emission through an ExerciseByIndexFilterCollector wrapping the downstream
 * collector.
 */
package com.elnotor.ui.home_player

import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutBlock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExerciseByIndexFilterFlow(
    private val upstream: Flow<Map<WorkoutBlock, List<Exercise>>>
) : Flow<Map<WorkoutBlock, List<Exercise>>> {
    override suspend fun collect(collector: FlowCollector<Map<WorkoutBlock, List<Exercise>>>) {
        // Each collect builds its own wrapper collector, so separate collections never share one
        // instance.
        upstream.collect(
            ExerciseByIndexFilterCollector(collector)
        )
    }
}
