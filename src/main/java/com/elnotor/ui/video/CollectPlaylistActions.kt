/*
 * Feeds recycler actions into PlaylistActionCollector, wrapping the source in LimitedFlow when
 * limited is true.
 */
package com.elnotor.ui.video

import com.elnotor.ui.video.model.RecyclerAction
import kotlinx.coroutines.flow.Flow

/**
 * The flow may emit null; the collector passes over null and any action other than an item change.
 */
internal suspend fun Flow<RecyclerAction?>.collectPlaylistActions(limited: Boolean, fragment: WorkoutVideoPlayerFragment) {
    val flowToUse = if (limited) {
        LimitedFlow(this)
    } else {
        this
    }
    flowToUse.collect(PlaylistActionCollector(fragment))
}
