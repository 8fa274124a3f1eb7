/*
 * Passes each emitted list of section cell models to the fragment's adapter through submitList,
 * which replaces the list the adapter shows.
 */
package com.elnotor.ui.workout.preview.v3

import com.elnotor.ui.workout.preview.WorkoutPreviewFragment
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

class Collect2(val fragment: WorkoutPreviewFragment) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        coroutineContext.ensureActive()
        // The cast checks only that the value is a List; a wrong element type fails later, where
        // the adapter reads the items.
        @Suppress("UNCHECKED_CAST")
        val items = value as List<WorkoutPreviewSectionCellModel>
        fragment.adapter.submitList(items)
    }
}
