/*
 * Decides whether the TRAINING block is completed by passing the given exercises and rounds to the
 * view model's isBlockCompleted.
 */
package com.elnotor.ui.gym_player

import com.elnotor.domain.model.workout.BlockType
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.RoundData
import com.elnotor.domain.model.workout.WorkoutBlock

internal suspend fun mainBlockCompleted(
    viewModel: GymPlayerViewModel,
    blockExercises: Map<WorkoutBlock, List<Pair<Int, List<Exercise>>>>,
    rounds: Map<Int, List<RoundData>>
): Boolean {
    // An empty exercise map returns false at once, without calling the view model.
    if (blockExercises.isEmpty()) {
        return false
    } else {
        return viewModel.isBlockCompleted(
            blockType = BlockType.TRAINING,
            blockExercises = blockExercises,
            rounds = rounds
        )
    }
}
