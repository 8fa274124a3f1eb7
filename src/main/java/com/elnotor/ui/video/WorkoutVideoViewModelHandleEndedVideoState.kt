/*
 * When a video ends, the current item, if any, is marked playing and its index is announced. Then
 * it is skipped or finished and the stopwatch stops.
 */
package com.elnotor.ui.video

import com.elnotor.domain.model.video.PlaylistItem.Companion.setPlaying
import com.elnotor.ui.video.model.ItemChangedAction

internal suspend fun WorkoutVideoViewModel.handleEndedVideoState() {
    currentPlaylistItem?.let { item ->
        item.setPlaying(true)
        mutableCurrentItem.emit(ItemChangedAction(item.playlistIndex))
    }
    skipOrFinishCurrentItem()
    stopStopwatch()
}
