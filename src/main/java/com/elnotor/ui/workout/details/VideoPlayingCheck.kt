package com.elnotor.ui.workout.details

import tech.torravel.exoplayer_compose.ExoPlayerState

/**
 * Returns false when paused, or in any playback state other than ready.
 */
internal class VideoPlayingCheck(
    val state: ExoPlayerState,
) : () -> Boolean {
    override fun invoke(): Boolean {
        // Playing means play is requested and the player is ready (playback state 3)
        return state.playerState.playWhenReady && state.playerState.playbackState == 3
    }
}
