/*
 * Reports whether a player state is the ended state; every other state gives false.
 */
package com.elnotor.ui.intro_exercise.video

import tech.torravel.exoplayer_compose.PlayerState

class PlayerEndedPredicate {
    suspend operator fun invoke(playerState: PlayerState): Boolean {
        // 4 is the player's ended state
        return playerState.playbackState == 4
    }
}
