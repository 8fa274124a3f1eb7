package com.elnotor.ui.video

import com.elnotor.ui.video.model.ItemChangedAction

internal suspend fun WorkoutVideoViewModel.updatePlaybackState(
    playbackState: Int,
    isPlayWhenReady: Boolean
) {
    // This runs before the state switch, for every state including ready and ended.
    if (!isPlayWhenReady) {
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
