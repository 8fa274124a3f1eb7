/*
 * Mutes the player by setting its volume to zero.
 */
package com.elnotor.ui.home_player.training

import tech.torravel.exoplayer_compose.ExoPlayerState

suspend fun muteVolume(player: ExoPlayerState) {
    player.setVolume(0f)
}
