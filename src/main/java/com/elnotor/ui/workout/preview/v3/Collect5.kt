/*
 * Writes each emitted number into the stats calories label as plain text after converting it to an
 * Int.
 */
package com.elnotor.ui.workout.preview.v3

import com.elnotor.ui.workout.preview.WorkoutPreviewFragment
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

class Collect5(val fragment: WorkoutPreviewFragment) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        coroutineContext.ensureActive()
        // The decimal part is dropped, not rounded, so 250.9 is shown as 250.
        val calories = (value as Number).toInt()
        fragment.binding.layoutStats.tvCalories.text = calories.toString()
    }
}
