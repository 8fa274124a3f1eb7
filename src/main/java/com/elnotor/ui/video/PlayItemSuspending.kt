/*
 * Gets one playlist item ready to play: it stops rest playback, merges the item's dimming
 * schedules, updates the current item and publishes the next exercise.
 */
package com.elnotor.ui.video

import com.elnotor.domain.model.video.PlaylistItem
import com.elnotor.ui.video.model.NextExercise
import com.elnotor.ui.video.model.PlaybackAction
import com.elnotor.util.putAllFrom

internal suspend fun WorkoutVideoViewModel.playItemSuspending(item: PlaylistItem) {
    // Volume stays on during setup and is turned off again before trackStartState.
    mutableIsVolumeOn.value = true
    mutableRestEvents.emit(PlaybackAction.STOP)
    val newVideoData = getNewVideoData(item)

    introDimmingMap.putAllFrom(newVideoData.introDimmingMap)
    exerciseDimmingMap.putAllFrom(newVideoData.exerciseDimmingMap)
    mutableNextExercise.value = newVideoData

    updateActualPlaylistItem(item)

    // The next item is looked up from currentPlaylistItem after the update above.
    val nextExercise = videoPlaylist.value
        .getOrNull(
            (currentPlaylistItem?.playlistIndex ?: 0) + 1
        )?.exercise

    // A missing next item, past the end of the list, marks the workout as finished.
    mutableRestState.emit(
        NextExercise(
            exercise = nextExercise,
            isFinish = nextExercise == null
        )
    )

    mutableIsVolumeOn.value = false
    trackStartState()
}
