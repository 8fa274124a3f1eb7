package com.elnotor.ui.gym_player

import com.elnotor.domain.model.workout.BlockType
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.RoundData
import com.elnotor.domain.model.workout.WorkoutBlock
import com.elnotor.ui.gym_player.components.WorkoutExerciseProgress
import com.elnotor.ui.gym_player.components.WorkoutPlayerProgressBarUiState

internal fun buildProgressBarUiState(
    blocks: List<WorkoutBlock>,
    roundsByExerciseId: Map<Int, List<RoundData>>,
    selectedExerciseId: Int?
): WorkoutPlayerProgressBarUiState {
    val blocksByType = blocks.groupBy { it.blockType }
    val result = blocksByType.mapValues { (blockType, blocks) ->
        blocks
            // duplicates are removed within each block, not across blocks
            .flatMap { it.exercises.filterNot(Exercise::isRest).distinctBy(Exercise::id) }
            .map { exercise: Exercise ->
                when (blockType) {
                    BlockType.TRAINING -> WorkoutExerciseProgress(
                        progress = roundsByExerciseId[exercise.id].orEmpty()
                            .count { it.blockType == blockType }
                            .let { total ->
                                if (total == 0) 0f
                                else countDoneRounds(roundsByExerciseId, exercise.id, blockType).toFloat() / total
                            },
                        isCurrent = selectedExerciseId == exercise.id
                    )
                    BlockType.WARM_UP,
                    BlockType.COOL_DOWN -> WorkoutExerciseProgress(
                        progress = when (countDoneRounds(roundsByExerciseId, exercise.id, blockType)) {
                            0 -> 0f
                            else -> 1f
                        },
                        isCurrent = false
                    )
                }
            }
    }
    return WorkoutPlayerProgressBarUiState(result)
}

private fun countDoneRounds(
    roundsByExerciseId: Map<Int, List<RoundData>>,
    exerciseId: Int,
    blockType: BlockType
): Int {
    return roundsByExerciseId[exerciseId]?.count { round ->
        round.isCompleted && round.blockType == blockType
    } ?: 0
}
