package com.elnotor.ui.video

import com.elnotor.ui.video.model.ItemChangedAction

internal suspend fun WorkoutVideoViewModel.updatePlaybackState(
    playbackState: Int,
    isPlayWhenReady: Boolean
) {
    // Counts pauses: a ready player that is not set to play. Other states reported while paused
    // are no new pause.
    if (!isPlayWhenReady && playbackState == 3) {
        completedExerciseCount++
    }
    when (playbackState) {
        // Player is ready
        3 -> {
            // Stopwatch and sound follow isPlayWhenReady only here. Other non-ended states always
            // stop it.
            if (isPlayWhenReady) startStopwatch() else stopStopwatch()
            mutableIsSoundEnabled.value = isPlayWhenReady
            currentPlaylistItem?.let {
                mutableCurrentItem.emit(ItemChangedAction(it.playlistIndex))
            }
        }

        // Playback has ended
        4 -> launch(showProgress = true) { handleEndedVideoState() }

        else -> stopStopwatch()
    }
}
