/*
 * Packs the block list and rounds map, unchanged, into one Pair, the element type
 * UpdatedExerciseFlow collects.
 */
package com.elnotor.ui.gym_player

import com.elnotor.domain.model.workout.RoundData
import com.elnotor.domain.model.workout.WorkoutBlock

internal suspend fun combineBlocksAndRounds(
    blocks: List<WorkoutBlock>,
    rounds: Map<Int, List<RoundData>>
): Pair<List<WorkoutBlock>, Map<Int, List<RoundData>>> {
    return blocks to rounds
}
