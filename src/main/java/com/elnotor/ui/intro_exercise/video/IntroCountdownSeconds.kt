/*
 * Gives the intro countdown number from the player's elapsed position against the expected intro
 * length, or null when no number should be shown.
 */
package com.elnotor.ui.intro_exercise.video

import kotlin.math.roundToInt
import tech.torravel.exoplayer_compose.ExoPlayerState

private class IntroCountdownSeconds(
    private val playerState: ExoPlayerState,
    private val totalSeconds: Int,
) : () -> Int? {
    override fun invoke(): Int? {
        val videoDuration = ((playerState.getPlaybackInfo()?.totalDuration ?: 0L) / 1000.0f).roundToInt()
        return if (videoDuration == totalSeconds) {
            // For example, a total of 10 with 7,400 ms played gives 10 - 7 = 3, which is shown.
            val playerCountdownSeconds = totalSeconds - ((playerState.getPlaybackInfo()
                ?.currentDuration ?: 0L) / 1000.0f).roundToInt()
            // Only the last five seconds are shown, never going below one.
            if (playerCountdownSeconds <= 5) {
                if (playerCountdownSeconds < 1) 1 else playerCountdownSeconds
            } else {
                null
            }
        } else {
            // A video whose rounded length differs from the expected one, including when playback
            // info is missing, hides the countdown.
            null
        }
    }
}
