/*
 * Play/pause click handler: at each click it reads the player's isPlaying flag and sends pause if
 * playing and start otherwise, with both marked as user-initiated.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.ui.home_player.training.models.UiEvent
import tech.torravel.exoplayer_compose.ExoPlayerState

internal class PlaybackToggle(
    private val playerState: ExoPlayerState,
    private val onEvent: (UiEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (playerState.isPlaying) {
            onEvent(UiEvent.OnPlaybackPause(byUser = true))
        } else {
            onEvent(UiEvent.OnPlaybackStart(byUser = true))
        }
    }
}
