/*
 * Shows the exercise intro countdown from a playback position given in milliseconds.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.ui.home_player.training.models.UiState

internal fun NewHomePlayerTrainingViewModel.PlaybackPositionStateUpdate(
    positionMs: Int
) = object {
    operator fun invoke(state: UiState): UiState {
        // Integer division truncates, so 2999 ms gives 2 s. Anything under 1000 ms gives 0 or
        // less, which hides the countdown as null.
        val positionSeconds = positionMs / 1000
        return state.copy(
            playerUiState = state.playerUiState.copy(
                exerciseIntroRemainingSeconds = if (positionSeconds > 0) positionSeconds else null
            )
        )
    }
}
