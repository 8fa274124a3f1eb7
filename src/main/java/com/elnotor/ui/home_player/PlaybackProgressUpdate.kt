/*
 * Acts as a state reducer for one playback update. From the player's position and duration it
 * computes what fraction of the current exercise has played, and it refreshes the countdown info
 * from that same position. It then writes the fraction into the selected progress-bar segment and
 * returns a copied UiState with these changes.
 */
package com.elnotor.ui.home_player

import com.elnotor.ui.gym_player.components.WorkoutExerciseProgress
import com.elnotor.ui.gym_player.components.WorkoutPlayerProgressBarUiState
import com.elnotor.ui.home_player.training.models.PlayerExerciseInfo
import com.elnotor.ui.home_player.training.models.UiState
import tech.torravel.exoplayer_compose.ExoPlayerState

internal class PlaybackProgressUpdate(
    private val viewModel: NewHomePlayerTrainingViewModel,
    private val exerciseInfo: PlayerExerciseInfo,
    private val playbackInfo: ExoPlayerState.PlaybackInfo,
) : (UiState) -> UiState {
    override fun invoke(state: UiState): UiState {
        val playerUiState = state.playerUiState
        // Gives the fraction of the video that has played; for example, 15000 of 60000 gives 0.25.
        val progress = playbackInfo.currentPosition.toFloat() / playbackInfo.duration.toFloat()
        // Receives the raw currentPosition without any unit conversion.
        val currentExerciseInfo = viewModel.createCountDownValue(
            exerciseInfo,
            playbackInfo.currentPosition
        )
        val exerciseProgress = state.progressBarUiState.exercisesProgress.toMutableMap()

        // update progress of the selected exercise
        for ((index, exercises) in state.progressBarUiState.exercisesProgress) {
            val currentExercise = exercises.indexOfFirst { it.isSelected }
            if (currentExercise >= 0) {
                val item = exercises[currentExercise]
                val newItem = WorkoutExerciseProgress(
                    progress = progress,
                    isSelected = item.isSelected
                )
                exerciseProgress[index] = exercises.toMutableList().apply {
                    this[currentExercise] = newItem
                }.toList()
                break
            }
        }

        // Clears currentTimeSeconds, sets the recomputed exercise info and rebuilds the progress
        // bar from the updated map.
        return state.copy(
            playerUiState = playerUiState.copy(
                currentTimeSeconds = null,
                exerciseInfo = currentExerciseInfo
            ),
            progressBarUiState = WorkoutPlayerProgressBarUiState(
                exercisesProgress = exerciseProgress
            )
        )
    }
}
