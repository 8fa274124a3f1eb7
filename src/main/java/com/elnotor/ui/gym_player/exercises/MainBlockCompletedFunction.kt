/*
 * Reports whether the workout's training blocks are complete by delegating to
 * GymPlayerExercisesViewModel.isBlockTypeCompleted. An empty blocks map yields false without that
 * check being made.
 */
package com.elnotor.ui.gym_player.exercises

import com.elnotor.domain.model.workout.BlockType
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutBlock
import com.elnotor.ui.gym_player.training.RoundData

class MainBlockCompletedFunction {
    suspend operator fun invoke(
        blocksMap: Map<WorkoutBlock, List<Pair<Int, List<Exercise>>>>,
        roundsByExerciseId: Map<Int, List<RoundData>>
    ): Boolean {
        return if (blocksMap.isEmpty()) false
        else GymPlayerExercisesViewModel.isBlockTypeCompleted(BlockType.TRAINING, blocksMap, roundsByExerciseId)
    }
}
