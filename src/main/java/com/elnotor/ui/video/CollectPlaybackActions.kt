/*
 * Turns each PlaybackAction from the flow into calls on the fragment's playerWrapper, stopping
 * after the first action when takeFirst is true. The branch is picked by enum ordinal, so
 * reordering the enum's constants changes which call runs.
 */
package com.elnotor.ui.video

import com.elnotor.ui.video.model.PlaybackAction
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.take

public suspend fun collectPlaybackActions(flow: Flow<PlaybackAction>, takeFirst: Boolean, fragment: WorkoutVideoPlayerFragment) {
    val flowToCollect: Flow<PlaybackAction> = if (takeFirst) {
        flow.take(1)
    } else {
        flow
    }
    flowToCollect.collect(object : FlowCollector<PlaybackAction> {
        override suspend fun emit(value: PlaybackAction) {
            currentCoroutineContext().ensureActive()
            val ordinal = value.ordinal
            // Ordinal 0 starts playback, ordinal 1 stops it, and any higher ordinal is ignored.
            if (ordinal == 0) {
                fragment.playerWrapper.play()
            } else if (ordinal == 1) {
                val playerWrapper = fragment.playerWrapper
                val player = playerWrapper.player
                if (player != null) {
                    player.stop()
                }
                // The media is cleared even when no player exists.
                playerWrapper.currentMedia = null
            }
        }
    })
}
