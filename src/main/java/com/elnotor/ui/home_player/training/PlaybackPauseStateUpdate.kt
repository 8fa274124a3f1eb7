/*
 * Turns a pause event into UI state: it undims outer music, clears the end-of-workout hint and
 * records who paused.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.ui.home_player.training.models.UiEvent
import com.elnotor.ui.home_player.training.models.UiState

internal fun NewHomePlayerTrainingViewModel.PlaybackPauseStateUpdate(
    pauseEvent: UiEvent.OnPlaybackPause
) = object {
    operator fun invoke(state: UiState): UiState {
        // The user flag is sticky, so a later non-user pause keeps it true.
        val shouldPlaybackPausedByUser = pauseEvent.byUser || state.playerUiState.playbackPausedByUser
        // Rest shows only when the pause leaves rest alone and a rest state exists.
        val rest = !pauseEvent.affectRest && state.playerUiState.restState != null
        return state.copy(
            playerUiState = state.playerUiState.copy(
                outerMusicDimmed = false,
                isEndOfWorkoutNext = false,
                isCurrentExerciseRest = rest,
                playbackPausedByUser = shouldPlaybackPausedByUser
            )
        )
    }
}
