/*
 * Returns a state reducer that only sets whether the player controls overlay is visible and leaves
 * the rest of the state unchanged.
 */
package com.elnotor.ui.home_player

import com.elnotor.ui.home_player.training.models.UiState

private class UpdatePlayerControlsOverlayVisibility(
    private val visible: Boolean
): (UiState) -> UiState {

    override fun invoke(state: UiState): UiState {
        return state.copy(
            playerUiState = state.playerUiState.copy(
                isPlayerControlsOverlayVisible = visible
            )
        )
    }
}
