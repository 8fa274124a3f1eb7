/*
 * A state transform that expands the info header button. It changes only isCollapsed and leaves
 * every other part of the info state and the UI state as it was.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.ui.home_player.training.models.UiState

internal object NewHomePlayerTrainingViewModelStopInfoTutorial1 : (UiState) -> UiState {

    override fun invoke(state: UiState): UiState {
        val playerUiState = state.playerUiState
        val playerHeaderButtonsState = playerUiState.headerButtonsState
        val infoState = playerHeaderButtonsState.info
        return state.copy(
            playerUiState = playerUiState.copy(
                headerButtonsState = playerHeaderButtonsState.copy(info = infoState.copy(isCollapsed = false))
            )
        )
    }
}
