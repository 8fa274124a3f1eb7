/*
 * Sends title strings to a TitleCollector, stopping after the first when takeOne is true and
 * otherwise collecting all of them.
 */
package com.elnotor.ui.video

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

suspend fun collectTitle(flow: Flow<String>, takeOne: Boolean, fragment: WorkoutVideoPlayerFragment) {
    val flowToCollect = if (takeOne) {
        flow.take(1)
    } else {
        flow
    }

    flowToCollect.collect(TitleCollector(fragment))
}
