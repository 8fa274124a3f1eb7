package com.elnotor.ui.home_player.training

import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutBlock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow of workout blocks with their exercises that passes on only non-empty maps.
 * Passes upstream block maps through, skipping empty maps, so collectors may see nothing at all.
 */
internal class NonEmptyBlocksFlow(
    private val upstream: Flow<Map<WorkoutBlock, List<Exercise>>>
) : Flow<Map<WorkoutBlock, List<Exercise>>> {
    override suspend fun collect(collector: FlowCollector<Map<WorkoutBlock, List<Exercise>>>) {
        upstream.collect(Collector(collector))
    }

    private class Collector(
        private val collector: FlowCollector<Map<WorkoutBlock, List<Exercise>>>
    ) : FlowCollector<Map<WorkoutBlock, List<Exercise>>> {
        /**
         * Empty maps are dropped, so downstream never sees one. If upstream emits only empty maps,
         * the collector receives nothing and completes when upstream completes.
         */
        override suspend fun emit(value: Map<WorkoutBlock, List<Exercise>>) {
            if (value.isNotEmpty()) {
                collector.emit(value)
            }
        }
    }
}
