/*
 * Writes the volume flag into the player UI state. When the volume is enabled, the current
 * outer-music dimming value is kept as it is.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.ui.home_player.training.models.UiState

internal class VolumeEnabledStateChange(private val enable: Boolean) : (UiState) -> UiState {

    override fun invoke(state: UiState): UiState {
        val playerUiState = state.playerUiState
        // Outer music is never dimmed while the volume is off
        return state.copy(
            playerUiState = playerUiState.copy(
                outerMusicDimmed = if (enable) playerUiState.outerMusicDimmed else false,
                volumeEnabled = enable
            )
        )
    }
}
