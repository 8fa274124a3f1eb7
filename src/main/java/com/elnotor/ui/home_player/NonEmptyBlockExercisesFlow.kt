/*
 * Wraps an upstream flow of exercise lists grouped by workout block and passes on only non-empty
 * maps. Collecting it collects the upstream once and forwards each non-empty value to the
 * downstream collector in the order it arrives, so downstream code never sees an empty map.
 */
package com.elnotor.ui.home_player

import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutBlock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyBlockExercisesFlow(
    private val upstream: Flow<Map<WorkoutBlock, List<Exercise>>>
) : Flow<Map<WorkoutBlock, List<Exercise>>> {
    override suspend fun collect(collector: FlowCollector<Map<WorkoutBlock, List<Exercise>>>) {
        upstream.collect(object : FlowCollector<Map<WorkoutBlock, List<Exercise>>> {
            override suspend fun emit(value: Map<WorkoutBlock, List<Exercise>>) {
                if (value.isNotEmpty()) {
                    collector.emit(value)
                }
            }
        })
    }
}
