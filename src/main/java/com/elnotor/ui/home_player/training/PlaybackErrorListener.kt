/*
 * Subscribes to the player's playback-exception flow and hands each exception to
 * PlaybackErrorCollector.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.ui.home_player.training.models.PlayerUiState
import com.elnotor.ui.home_player.training.models.UiEvent
import tech.torravel.exoplayer_compose.ExoPlayerState
import tech.torravel.exoplayer_compose.playbackExceptions

internal class PlaybackErrorListener(
    private val playerState: ExoPlayerState,
    private val onEvent: (UiEvent) -> Unit,
    private val uiState: PlayerUiState
) {
    /**
     * Suspends until the flow completes or the calling coroutine is cancelled.
     */
    suspend fun collect() {
        playerState.playbackExceptions().collect(PlaybackErrorCollector(uiState, onEvent))
    }
}
