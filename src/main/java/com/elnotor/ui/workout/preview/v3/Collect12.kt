/*
 * Shows or hides the edit button from each emitted Boolean. When the value is true, it also sets
 * the button's click listener to call the fragment's onEditClicked.
 */
package com.elnotor.ui.workout.preview.v3

import com.elnotor.ui.workout.preview.WorkoutPreviewFragment
import android.view.View
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

class Collect12(val fragment: WorkoutPreviewFragment) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Throws if the collecting coroutine was cancelled, so the views are not touched after
        // cancellation.
        coroutineContext.ensureActive()
        // A null or non-Boolean value throws here and ends the collection.
        val isVisible = value as Boolean
        val btnEdit = fragment.binding.btnEdit
        btnEdit.visibility = if (isVisible) View.VISIBLE else View.GONE
        if (isVisible) {
            val binding = fragment.binding
            // The listener is only set on true; a later false hides the button but leaves the
            // listener in place.
            binding.btnEdit.setOnClickListener { fragment.onEditClicked() }
        }
    }
}
