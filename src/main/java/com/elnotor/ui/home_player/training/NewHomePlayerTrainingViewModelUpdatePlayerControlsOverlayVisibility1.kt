/*
 * Shows or hides the player controls overlay and the header controls together, so the two flags
 * always end up equal.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.ui.home_player.training.models.UiState

internal class NewHomePlayerTrainingViewModelUpdatePlayerControlsOverlayVisibility1(private val isVisible: Boolean) : (UiState) -> UiState {

    override fun invoke(state: UiState): UiState {
        // While a navigation action happened recently, the state is returned unchanged.
        if (state.navigateActionOccurredRecently) {
            return state.copy()
        }
        val playerUiState = state.playerUiState
        val isVisible = this.isVisible
        val playerHeaderButtonsState = playerUiState.headerButtonsState
        return state.copy(
            playerUiState = playerUiState.copy(
                isPlayerControlsOverlayVisible = isVisible,
                headerButtonsState = playerHeaderButtonsState.copy(isControlsVisible = isVisible)
            )
        )
    }
}
