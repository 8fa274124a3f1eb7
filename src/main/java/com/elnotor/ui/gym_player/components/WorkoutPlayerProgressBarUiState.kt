/*
 * Holds the progress bar's input, mapping each block type to its ordered list of exercise progress
 * entries, one drawn segment per entry.
 */
package com.elnotor.ui.gym_player.components

import androidx.compose.runtime.Immutable
import com.elnotor.domain.model.workout.BlockType

@Immutable
data class WorkoutPlayerProgressBarUiState(
    val exercisesProgress: Map<BlockType, List<WorkoutExerciseProgress>>,
) {

    companion object {

        /**
         * This sample has five finished warm-up segments, seven finished training segments and
         * five empty cool-down segments, with none current.
         */
        val Sample = WorkoutPlayerProgressBarUiState(
            exercisesProgress = mapOf(
                BlockType.WARM_UP to List(5) { WorkoutExerciseProgress(1f, false) },
                BlockType.TRAINING to List(7) { WorkoutExerciseProgress(1f, false) },
                BlockType.COOL_DOWN to List(5) { WorkoutExerciseProgress(0f, false) },
            ),
        )

    }

}
