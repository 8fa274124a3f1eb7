/*
 * Loads the workout's intro and main video as one playlist and starts playback as soon as the
 * player is ready.
 */
package com.elnotor.ui.intro_exercise.video

import tech.torravel.exoplayer_compose.ExoPlayerState

class PlayerSources(
    private val state: VideoScreenUiState,
    private val playerState: ExoPlayerState,
) {
    suspend operator fun invoke() {
        val video = state.workoutVideo ?: return
        playerState.setMediaItems(
            *arrayOf(video.introPath, video.videoPath).filterNotNull().toTypedArray(),
            playWhenReady = true,
        )
    }
}
