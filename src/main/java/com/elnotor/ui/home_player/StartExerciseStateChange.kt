/*
 * Acts as a state reducer for the moment an exercise starts. It puts the given exercise info, the
 * what's-next preview and a countdown created with a zero start value into the player state. It
 * also rebuilds the progress bar from the view model's per-block playlists, so non-rest exercises
 * before the index show as done and the one at it as current.
 */
package com.elnotor.ui.home_player

import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutBlock
import com.elnotor.ui.gym_player.components.WorkoutExerciseProgress
import com.elnotor.ui.gym_player.components.WorkoutPlayerProgressBarUiState
import com.elnotor.ui.home_player.training.models.PlayerExerciseInfo
import com.elnotor.ui.home_player.training.models.UiState
import com.elnotor.ui.home_player.training.models.WhatsNextInfo

internal class StartExerciseStateChange(
    private val viewModel: NewHomePlayerTrainingViewModel,
    private val exerciseInfo: PlayerExerciseInfo,
    private val exercisesByBlock: Map<WorkoutBlock, List<Exercise>>,
    private val exerciseIndex: Int,
    private val whatsNextInfo: WhatsNextInfo
) : (UiState) -> UiState {
    override fun invoke(state: UiState): UiState {
        val playerState = state.playerUiState.copy(
            exerciseInfo = exerciseInfo,
            whatsNextInfo = whatsNextInfo,
            null,
            countdownValue = viewModel.createCountDownValue(
                exerciseInfo,
                0L
            ),
            currentExerciseIndex = (exerciseIndex downTo 0).firstOrNull {
                !exercisesByBlock.values.flatten()[it].isRest()
            },
        )

        // Every exercise, rest included, takes a position; only non-rest ones get a progress item.
        var exerciseCounter = 0
        // Each block type maps to its list of progress items; if two blocks share a type, toMap
        // keeps the later one.
        val progressState = WorkoutPlayerProgressBarUiState(viewModel.exercisesPlaylistsByBlocks.value
            .map { (block, exercises) ->
                block.type to exercises.mapNotNull { exercise ->
                    val progress = if (!exercise.isRest()) {
                        // Positions count rests too, so with [A, rest, B, C] and index 2, A gets
                        // 1f and false, B gets 0f and true, and C gets 0f and false.
                        WorkoutExerciseProgress(
                            if (exerciseCounter < exerciseIndex) 1f else 0f,
                            exerciseCounter == exerciseIndex
                        )
                    } else {
                        null
                    }
                    exerciseCounter++
                    progress
                }
            }
            .toMap())

        return state.copy(
            playerUiState = playerState,
            progressBarUiState = progressState,
        )
    }
}
