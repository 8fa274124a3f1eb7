/*
 * Passes playing-state values to a PlayingStateCollector: only the first one when takeOne is true,
 * else every value.
 */
package com.elnotor.ui.video

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

suspend fun collectPlayingState(flow: Flow<Boolean>, takeOne: Boolean, fragment: WorkoutVideoPlayerFragment) {
    val flowToCollect = if (takeOne) {
        flow.take(1)
    } else {
        flow
    }
    flowToCollect.collect(PlayingStateCollector(fragment))
}
