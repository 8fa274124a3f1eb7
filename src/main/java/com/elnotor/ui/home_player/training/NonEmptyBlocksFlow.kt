package com.elnotor.ui.home_player.training

import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutBlock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes upstream block maps through, skipping empty maps, so collectors may see nothing at all.
 */
internal class NonEmptyBlocksFlow(
    private val upstream: Flow<Map<WorkoutBlock, List<Exercise>>>
) : Flow<Map<WorkoutBlock, List<Exercise>>> {
    override suspend fun collect(collector: FlowCollector<Map<WorkoutBlock, List<Exercise>>>) {
        upstream.collect(NonEmptyBlocksCollector(collector))
    }
}
