/*
 * Reads the underlying player's playback state as an untyped value on each call, fitting any () ->
 * Any? producer.
 */
package com.elnotor.ui.home_player.training

import tech.torravel.exoplayer_compose.ExoPlayerState

internal class PlayerStateProvider(
    val playerState: ExoPlayerState,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return playerState.playerState.playbackState
    }
}
