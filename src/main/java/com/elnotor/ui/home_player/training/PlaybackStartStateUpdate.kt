/*
 * Turns a playback start event into UI state, mirroring the pause update but keeping the
 * end-of-workout hint as it was.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.ui.home_player.training.models.UiEvent
import com.elnotor.ui.home_player.training.models.UiState

internal fun NewHomePlayerTrainingViewModel.PlaybackStartStateUpdate(
    startEvent: UiEvent.OnPlaybackStart
) = object {
    operator fun invoke(state: UiState): UiState {
        // A user start clears the paused-by-user flag, while a non-user start leaves it as it was.
        val shouldPlaybackPausedByUser = !startEvent.byUser && state.playerUiState.playbackPausedByUser
        // Rest is shown if the start affects rest or a rest state exists.
        val rest = startEvent.affectRest || state.playerUiState.restState != null
        return state.copy(
            playerUiState = state.playerUiState.copy(
                isEndOfWorkoutNext = state.playerUiState.isEndOfWorkoutNext,
                isCurrentExerciseRest = rest,
                playbackPausedByUser = shouldPlaybackPausedByUser
            )
        )
    }
}
