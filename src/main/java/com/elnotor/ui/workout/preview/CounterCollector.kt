/*
 * Shows each collected Int as text in the counter view of the fragment's workout stats.
 */
package com.elnotor.ui.workout.preview

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class CounterCollector(
    private val fragment: WorkoutPreviewFragment,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Throws CancellationException instead of touching views once the collecting coroutine is
        // cancelled.
        currentCoroutineContext().ensureActive()
        with(fragment.binding.workoutStats) {
            counter.text = value.toString()
        }
    }
}
