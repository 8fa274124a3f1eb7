/*
 * Wraps an upstream flow of workout block lists and forwards only the non-empty lists, so
 * collectors never receive an empty list.
 */
package com.elnotor.ui.workout.preview

import com.elnotor.domain.model.workout.WorkoutBlock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NonEmptyBlocksFlow(
    private val upstream: Flow<List<WorkoutBlock>>
) : Flow<List<WorkoutBlock>> {
    override suspend fun collect(collector: FlowCollector<List<WorkoutBlock>>) {
        upstream.collect { blocks ->
            if (blocks.isNotEmpty()) {
                collector.emit(blocks)
            }
        }
    }
}
