package com.elnotor.ui.home_player

import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutBlock
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transforms a List<WorkoutBlock> to a Map<WorkoutBlock, List<Exercise>> where each block
 * maps to a list of exercises with appropriate repetitions.
 *
 * For each block in the list:
 * - The exercises are transformed so that:
 *   - Each rest period appears once
 *   - Each regular exercise appears as many times as the block's repetitions value
 *
 * Emits a Map where:
 *         - Keys are the original WorkoutBlock objects
 *         - Values are lists of Exercise objects with appropriate repetitions applied
 */
class ExercisesPlaylistsByBlocksCollector(
    private val downstream: FlowCollector<Map<WorkoutBlock, List<Exercise>>>
) : FlowCollector<List<WorkoutBlock>> {

    override suspend fun emit(value: List<WorkoutBlock>) {
        // Blocks are keyed by equality, and insertion order is kept. For equal blocks, the later
        // block's list replaces the earlier one.
        value.associateWith { block ->
            val reps = block.loopCount
            block.exercises.flatMap { exercise ->
                val count = if (exercise.isRest()) 1 else reps
                // For example, reps 3 with [A, rest, B] gives [A, A, A, rest, B, B, B]. Zero reps
                // drops the exercise, and negative reps throws.
                List(count) { exercise }
            }
        }.let { downstream.emit(it) }
    }
}
