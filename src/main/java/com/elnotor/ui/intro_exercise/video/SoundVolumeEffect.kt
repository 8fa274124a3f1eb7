/*
 * Sets the player to full volume when sound is enabled and to silent otherwise, reading the
 * setting once per call.
 */
package com.elnotor.ui.intro_exercise.video

import tech.torravel.exoplayer_compose.ExoPlayerState

class SoundVolumeEffect(
    private val state: VideoScreenUiState,
    private val playerState: ExoPlayerState,
) {
    suspend operator fun invoke() {
        if (state.soundEnabled) {
            playerState.setVolume(1f)
        } else {
            playerState.setVolume(0f)
        }
    }
}
