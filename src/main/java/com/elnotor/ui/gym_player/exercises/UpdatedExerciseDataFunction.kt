/*
 * Pairs the blocks with the rounds map unchanged, giving the element shape that
 * UpdatedExerciseDataFlow expects from its source.
 */
package com.elnotor.ui.gym_player.exercises

import com.elnotor.domain.model.workout.WorkoutBlock
import com.elnotor.ui.gym_player.training.RoundData

class UpdatedExerciseDataFunction {
    suspend operator fun invoke(
        blocks: List<WorkoutBlock>,
        rounds: Map<Int, List<RoundData>>
    ): Pair<List<WorkoutBlock>, Map<Int, List<RoundData>>> {
        return blocks to rounds
    }
}
