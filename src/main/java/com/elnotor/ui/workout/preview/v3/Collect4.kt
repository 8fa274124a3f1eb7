/*
 * Shows each emitted number as plain text in the stats RPE label after converting it to an Int.
 */
package com.elnotor.ui.workout.preview.v3

import com.elnotor.ui.workout.preview.WorkoutPreviewFragment
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

class Collect4(val fragment: WorkoutPreviewFragment) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        coroutineContext.ensureActive()
        // The fraction is dropped, not rounded, so 7.6 is shown as 7; a null value throws at the
        // cast.
        val rpe = (value as Number).toInt()
        fragment.binding.layoutStats.tvRpe.text = rpe.toString()
    }
}
