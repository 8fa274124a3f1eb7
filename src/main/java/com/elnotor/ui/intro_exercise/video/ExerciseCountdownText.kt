/*
 * Builds the exercise timer label by subtracting the rounded elapsed playback seconds from the
 * exercise length and passing the remainder to formatTime.
 */
package com.elnotor.ui.intro_exercise.video

import kotlin.math.roundToInt
import tech.torravel.exoplayer_compose.ExoPlayerState

private class ExerciseCountdownText(
    private val playerState: ExoPlayerState,
    private val totalSeconds: Int,
) : () -> String {
    override fun invoke(): String {
        // Milliseconds are rounded to whole seconds, so 29,600 ms counts as 30. Missing playback
        // info counts as 0.
        val videoDuration = ((playerState.getPlaybackInfo()?.totalDuration ?: 0L) / 1000.0f).roundToInt()
        var secondsText = totalSeconds
        // Counts down only once the loaded video matches the expected exercise length.
        if (videoDuration == totalSeconds) {
            secondsText -= ((playerState.getPlaybackInfo()?.currentDuration ?: 0L) / 1000.0f).roundToInt()
        }
        return formatTime(secondsText)
    }
}
