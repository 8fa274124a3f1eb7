/*
 * Forwards block-to-exercises maps to the wrapped collector and drops empty maps, so downstream
 * only sees maps with at least one block.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutBlock
import kotlinx.coroutines.flow.FlowCollector

internal class NonEmptyBlocksCollector(private val collector: FlowCollector<Map<WorkoutBlock, List<Exercise>>>) : FlowCollector<Map<WorkoutBlock, List<Exercise>>> {
    override suspend fun emit(value: Map<WorkoutBlock, List<Exercise>>) {
        if (value.isNotEmpty()) {
            collector.emit(value)
        }
    }
}
