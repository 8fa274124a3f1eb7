/*
 * Sends exceptions from a flow to ExceptionFlowCollector. When lifecycle-aware, only the first
 * exception is handled; otherwise every one is handled.
 */
package com.elnotor.ui.video

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

suspend fun Flow<Exception>.collectExceptions(
    isLifecycleAware: Boolean,
    fragment: WorkoutVideoPlayerFragment
) {
    (if (isLifecycleAware) {
        take(1)
    } else {
        this
    }).collect(ExceptionFlowCollector(fragment))
}
