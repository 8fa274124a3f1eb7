/*
 * Shows the debug skip button for each true flag and hides it for each false one.
 */
package com.elnotor.ui.video

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class DebugModeCollector(private val fragment: WorkoutVideoPlayerFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Throws CancellationException if collection was cancelled, so no view is touched
        // afterwards.
        currentCoroutineContext().ensureActive()
        // 0 is View.VISIBLE and 8 is View.GONE.
        fragment.binding.btnSkipWorkoutDebug.setVisibility(if (value) 0 else 8)
    }
}
