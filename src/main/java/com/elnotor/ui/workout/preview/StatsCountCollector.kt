/*
 * Flow collector that writes each emitted number, converted with toInt, as plain text into the
 * workout stats count view.
 */
package com.elnotor.ui.workout.preview

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class StatsCountCollector(val fragment: WorkoutPreviewFragment) : FlowCollector<Number> {

    override suspend fun emit(value: Number) {
        // Cancellation is checked first, so no view is updated after the collecting coroutine is
        // cancelled.
        currentCoroutineContext().ensureActive()
        val it = value.toInt()
        fragment.binding.workoutStats.countText.text = it.toString()
    }
}
