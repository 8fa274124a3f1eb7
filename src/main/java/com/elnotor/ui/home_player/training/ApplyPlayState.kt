/*
 * Resumes the player when shouldPlay is true and pauses it otherwise.
 */
package com.elnotor.ui.home_player.training

import tech.torravel.exoplayer_compose.ExoPlayerState

suspend fun applyPlayState(
    player: ExoPlayerState,
    shouldPlay: Boolean
) {
    if (shouldPlay) {
        player.resume()
    } else {
        player.pause()
    }
}
