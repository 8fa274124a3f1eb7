/*
 * Narrows a stream of blocks and per-exercise rounds to one exercise in one block. For each
 * upstream value, it emits that exercise's rounds paired with the block's exercise groups, or
 * null.
 */
package com.elnotor.ui.gym_player.exercises

import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutBlock
import com.elnotor.ui.gym_player.training.RoundData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdatedExerciseDataFlow(
    private val source: Flow<Pair<List<WorkoutBlock>, Map<Int, List<RoundData>>>>,
    private val exerciseId: Int,
    private val blockId: Int
) : Flow<Pair<List<RoundData>, Map<String, List<Exercise>>?>?> {
    override suspend fun collect(
        collector: FlowCollector<Pair<List<RoundData>, Map<String, List<Exercise>>?>?>
    ) {
        source.collect { (blocks, rounds) ->
            val groups = blocks
                .firstOrNull { it.id == blockId }
                ?.exercisesGroups

            val roundsData = rounds[exerciseId]

            // Null is emitted when the block id is not found, the block has no groups, or the
            // exercise has no rounds. Every upstream value therefore yields exactly one emission.
            val result = if (groups != null && roundsData != null) {
                roundsData to groups
            } else null

            collector.emit(result)
        }
    }
}
