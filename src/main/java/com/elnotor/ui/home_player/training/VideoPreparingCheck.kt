/*
 * Reports the video as still preparing whenever the player is not in STATE_READY, which covers the
 * idle, buffering and ended states.
 */
package com.elnotor.ui.home_player.training

import com.google.android.exoplayer2.Player
import tech.torravel.exoplayer_compose.ExoPlayerState

internal class VideoPreparingCheck(
    private val exoPlayerState: ExoPlayerState,
) : () -> Boolean {
    override fun invoke(): Boolean {
        return exoPlayerState.playerState.playbackState != Player.STATE_READY
    }
}
