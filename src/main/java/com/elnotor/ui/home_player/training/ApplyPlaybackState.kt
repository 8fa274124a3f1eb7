/*
 * Makes the ExoPlayer state follow the UI state: it resumes only when playback is active and not
 * paused by the user, and pauses otherwise.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.ui.home_player.training.models.PlayerUiState
import tech.torravel.exoplayer_compose.ExoPlayerState

internal suspend fun applyPlaybackState(
    playerUiState: PlayerUiState,
    exoPlayerState: ExoPlayerState,
) {
    if (playerUiState.playbackActive && !playerUiState.playbackPausedByUser) {
        exoPlayerState.resume()
    } else {
        exoPlayerState.pause()
    }
}
