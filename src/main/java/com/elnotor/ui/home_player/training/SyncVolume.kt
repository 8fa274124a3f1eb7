/*
 * Sets the player's volume to full or to silent, depending on the UI state's volume flag.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.ui.home_player.training.models.PlayerUiState
import tech.torravel.exoplayer_compose.ExoPlayerState

suspend fun syncVolume(
    uiState: PlayerUiState,
    playerState: ExoPlayerState,
) {
    playerState.setVolume(if (uiState.volumeEnabled) 1F else 0F)
}
