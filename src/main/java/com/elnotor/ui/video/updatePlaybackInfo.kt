/*
 * Turns a player progress report into UI state for the current exercise. It sets a countdown
 * string, an (isStart, remaining seconds) pair and rest progress. It also stores watched seconds
 * on the playlist item and may start music dimming.
 */
package com.elnotor.ui.video

import com.elnotor.domain.model.workout.Exercise
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tech.torravel.fitapps_videoplayerwrapper.PlayerWrapper
import kotlin.math.ceil

internal suspend fun WorkoutVideoViewModel.updatePlaybackInfo(info: PlayerWrapper.PlaybackInfo) {
    val isCurrentRestExercise = currentPlaylistItem?.exercise?.isRest() == true
    // Rest items force this to 1, so isStart is false for them. Otherwise isStart holds only when
    // windowNumber is 0.
    val completedTime = info.windowNumber.takeIf { !isCurrentRestExercise } ?: 1
    val isStart = completedTime == 0
    // Total time is truncated while position is rounded up: totalDuration 30500 and position 1200
    // give 30 and 2, so 28 seconds remain.
    val initialTime = (info.totalDuration / 1000f).toInt()
    val completedTimeInSeconds = ceil(info.position / 1000f).toInt()
    currentPlaylistItem?.watchCount = completedTimeInSeconds
    val time = initialTime - completedTimeInSeconds
    val countDown = currentPlaylistItem?.exercise?.durationInSeconds ?: 0L
    // At the start, the countdown shows the exercise's full duration rather than the computed
    // remaining time.
    val formattedCountdown = when (isStart) {
        true -> formatDuration(countDown.toLong())
        false -> formatDuration(time.toLong())
    }
    if (currentExercise?.type != Exercise.Type.REST) mutableErrorMessage.value = isStart to time
    if (currentExercise?.type == Exercise.Type.TIME) {
        mutableCountdown.value = formattedCountdown
    } else if (currentExercise?.type == Exercise.Type.REST) {
        mutableCountdown.value = formattedCountdown
    }
    if (currentExercise?.type == Exercise.Type.REST) {
        // Fraction of the rest that has elapsed. For example, 15 of 30 seconds gives 0.5.
        mutableProgress.value = completedTimeInSeconds.toFloat() / initialTime
    }
    // Dimming runs in its own viewModelScope coroutine, so this function does not wait for it.
    if (isLoading.value && isPaused) {
        viewModelScope.launch { handleMusicDimming(timeToInsert = completedTimeInSeconds, isStart = isStart) }
    }
}
