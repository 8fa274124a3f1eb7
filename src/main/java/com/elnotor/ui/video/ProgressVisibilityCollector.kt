/*
 * Forwards each Boolean to the fragment's setProgressVisible, after checking that the collecting
 * coroutine has not been cancelled.
 */
package com.elnotor.ui.video

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class ProgressVisibilityCollector(private val fragment: WorkoutVideoPlayerFragment) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        currentCoroutineContext().ensureActive()
        fragment.setProgressVisible(value)
    }
}
