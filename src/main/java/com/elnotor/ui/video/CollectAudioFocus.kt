/*
 * Passes each Boolean from the flow to the fragment's setAudioFocus, or only the first one when
 * takeFirst is true; the call suspends until the flow completes.
 */
package com.elnotor.ui.video

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.take

public suspend fun collectAudioFocus(flow: Flow<Boolean>, takeFirst: Boolean, fragment: WorkoutVideoPlayerFragment) {
    val flowToCollect: Flow<Boolean> = if (takeFirst) {
        flow.take(1)
    } else {
        flow
    }
    flowToCollect.collect(object : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // Throws a cancellation exception here, so a cancelled collector never reaches the
            // fragment.
            currentCoroutineContext().ensureActive()
            fragment.setAudioFocus(value)
        }
    })
}
