package com.elnotor.ui.home_player

import com.elnotor.ui.home_player.training.models.UiState

/**
 * Обновление текущего времени плеера в секундах по позиции воспроизведения.
 */
internal class PlayerPositionUpdate(
    private val positionMs: Int,
) : (UiState) -> UiState {
    override fun invoke(state: UiState): UiState {
        // Integer division truncates, so 2999 ms shows as 2 seconds.
        return state.copy(
            playerUiState = state.playerUiState.copy(currentTimeSeconds = positionMs / 1000)
        )
    }
}
