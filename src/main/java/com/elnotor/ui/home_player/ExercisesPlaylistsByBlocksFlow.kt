package com.elnotor.ui.home_player

import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutBlock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Creates a Flow that converts a List<WorkoutBlock> to a Map<WorkoutBlock, List<Exercise>>,
 * where each block is mapped to a list of exercises, with repetitions applied.
 *
 * For each block:
 * - The list of exercises is transformed such that:
 *   - Each rest period step appears once in the list
 *   - Each exercise appears as many times as specified by the block's repetitions value
 *
 * @return A Flow emitting Maps where:
 *         - Keys are the original WorkoutBlock objects
 *         - Values are lists of Exercise objects with appropriate repetitions applied
 */
internal fun Flow<List<WorkoutBlock>>.toExercisesPlaylistsByBlocks(
) = object : Flow<Map<WorkoutBlock, List<Exercise>>> {
    // Each collector of this flow collects upstream again from the start. Nothing is shared or
    // cached between collectors.
    override suspend fun collect(collector: FlowCollector<Map<WorkoutBlock, List<Exercise>>>) {
        // Each upstream list becomes exactly one map, emitted in order with no buffering and in
        // the collector's coroutine.
        this@toExercisesPlaylistsByBlocks.collect(
            ExercisesPlaylistsByBlocksCollector(collector)
        )
    }
}
