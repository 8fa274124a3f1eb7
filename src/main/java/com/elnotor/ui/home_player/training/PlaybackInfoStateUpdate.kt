/*
 * Folds a playback progress report into the UI state. It clears the intro countdown, recomputes
 * the exercise quantifier from the current duration, and sets the fractional progress of the
 * current exercise in the progress bar. Other progress entries are copied unchanged.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.ui.gym_player.components.WorkoutExerciseProgress
import com.elnotor.ui.gym_player.components.WorkoutPlayerProgressBarUiState
import com.elnotor.ui.home_player.training.models.PlayerExerciseInfo
import com.elnotor.ui.home_player.training.models.UiState
import tech.torravel.exoplayer_compose.ExoPlayerState

internal fun NewHomePlayerTrainingViewModel.PlaybackInfoStateUpdate(
    exerciseInfo: PlayerExerciseInfo,
    playbackInfo: ExoPlayerState.PlaybackInfo
) = object {
    operator fun invoke(state: UiState): UiState {
        return state.copy(
            playerUiState = state.playerUiState.copy(
                exerciseIntroRemainingSeconds = null,
                exerciseQuantifier = toExerciseQuantifier(
                    info = exerciseInfo,
                    durationMs = playbackInfo.currentDuration
                ),
            ),
            progressBarUiState = WorkoutPlayerProgressBarUiState(
                exercisesProgress = state.progressBarUiState.exercisesProgress.toMutableMap()
                    .apply {
                        // updates the progress of the current exercise in the first block that has one
                        for ((currentBlockType, currentWorkoutExerciseProgress) in state.progressBarUiState.exercisesProgress) {
                            val indexOfFirst =
                                currentWorkoutExerciseProgress.indexOfFirst { it.isCurrent }
                            if (indexOfFirst < 0) continue
                            // Progress is the played fraction, so 15000 of 60000 gives 0.25.
                            // isCurrent is copied from the matched entry, which the search
                            // guarantees is true.
                            val newCurrentProgress = WorkoutExerciseProgress(
                                progress = (playbackInfo.currentDuration.toFloat() / playbackInfo.totalDuration),
                                isCurrent = currentWorkoutExerciseProgress[indexOfFirst].isCurrent
                            )
                            put(currentBlockType, buildList(currentWorkoutExerciseProgress.size) {
                                addAll(currentWorkoutExerciseProgress)
                                set(indexOfFirst, newCurrentProgress)
                            })
                            // Only the first block in map iteration order that has a current entry
                            // is updated. If no block has one, the unchanged copy is returned.
                            break
                        }
                    }
            )
        )
    }
}
