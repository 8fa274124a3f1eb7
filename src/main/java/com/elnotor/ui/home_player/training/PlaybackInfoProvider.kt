/*
 * Reads the player's current playback info on each call, for use as a snapshotFlow producer.
 */
package com.elnotor.ui.home_player.training

import tech.torravel.exoplayer_compose.ExoPlayerState

internal class PlaybackInfoProvider(
    val playerState: ExoPlayerState,
) : Function0<ExoPlayerState.PlaybackInfo?> {
    override fun invoke(): ExoPlayerState.PlaybackInfo? {
        // May be null, and PlaybackInfoObserver filters such values out.
        return playerState.getPlaybackInfo()
    }
}
