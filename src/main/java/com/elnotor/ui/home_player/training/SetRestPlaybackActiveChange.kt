/*
 * State reducer that copies the UI state and sets only the player's restNextVideoPlaybackActive
 * flag to true.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.ui.home_player.training.models.UiState

private object SetRestPlaybackActiveChange : (UiState) -> UiState {
    override fun invoke(state: UiState) =
        state.copy(playerUiState = state.playerUiState.copy(restNextVideoPlaybackActive = true))
}
