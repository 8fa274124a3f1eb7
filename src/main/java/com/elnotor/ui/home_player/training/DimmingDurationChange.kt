package com.elnotor.ui.home_player.training

import com.elnotor.ui.home_player.training.models.UiState

/**
 * Reducer that only sets outerMusicDimmed to true; all other state is carried over unchanged.
 */
internal object DimmingDurationChange : (UiState) -> UiState {
    override fun invoke(state: UiState): UiState {
        val playerUiState = state.playerUiState.copy(
            outerMusicDimmed = true
        )

        return state.copy(playerUiState = playerUiState)
    }
}
