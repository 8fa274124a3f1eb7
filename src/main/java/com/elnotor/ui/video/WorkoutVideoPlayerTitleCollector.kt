/*
 * Flow collector that writes each received string into the fragment's time-left view, first
 * checking that its coroutine is still active.
 */
package com.elnotor.ui.video

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class WorkoutVideoPlayerTitleCollector(
    val fragment: WorkoutVideoPlayerFragment
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        currentCoroutineContext().ensureActive()
        fragment.binding.tvTimeLeft.text = value
    }
}
