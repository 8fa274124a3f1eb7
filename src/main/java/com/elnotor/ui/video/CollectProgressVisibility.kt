/*
 * Passes progress-visibility values to a ProgressVisibilityCollector: just the first when takeOne
 * is true, else every one emitted.
 */
package com.elnotor.ui.video

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

suspend fun collectProgressVisibility(flow: Flow<Boolean>, takeOne: Boolean, fragment: WorkoutVideoPlayerFragment) {
    val flowToCollect = if (takeOne) {
        flow.take(1)
    } else {
        flow
    }
    flowToCollect.collect(ProgressVisibilityCollector(fragment))
}
