/*
 * Writes each emitted string into the stopwatch text view, checking for cancellation first so a
 * stopped collection leaves the view unchanged.
 */
package com.elnotor.ui.video

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class TitleCollector(private val fragment: WorkoutVideoPlayerFragment) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        currentCoroutineContext().ensureActive()
        fragment.binding.tvStopwatchValue.text = value
    }
}
