/*
 * Feeds controller-visibility flags into a ControllerTimeoutCollector. When lifecycle-aware, only
 * the first value is handled; otherwise every value is handled until the flow completes.
 */
package com.elnotor.ui.video

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

suspend fun Flow<Boolean?>.collectControllerTimeout(
    isLifecycleAware: Boolean,
    fragment: WorkoutVideoPlayerFragment,
) {
    (if (isLifecycleAware) {
        take(1)
    } else {
        this
    }).collect(ControllerTimeoutCollector(fragment))
}
