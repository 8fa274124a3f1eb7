/*
 * Collects any flow into a new Collector3 built for the fragment, or only its first value when
 * takeFirst is true.
 */
package com.elnotor.ui.video

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

public suspend fun <T> launchAndCollect3(flow: Flow<T>, takeFirst: Boolean, fragment: WorkoutVideoPlayerFragment) {
    val obj: Flow<T> = if (takeFirst) {
        flow.take(1)
    } else {
        flow
    }
    obj.collect(Collector3(fragment))
}
