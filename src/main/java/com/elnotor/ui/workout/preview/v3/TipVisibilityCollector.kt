/*
 * Shows or hides the fragment's tip container, clTip, from each emitted Boolean. It uses GONE so
 * that the hidden tip takes up no layout space.
 */
package com.elnotor.ui.workout.preview.v3

import com.elnotor.ui.workout.preview.WorkoutPreviewFragment
import android.view.View
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

class TipVisibilityCollector(val fragment: WorkoutPreviewFragment) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Throws if the collecting coroutine was cancelled, so the view is not changed after
        // cancellation.
        coroutineContext.ensureActive()
        // A null or non-Boolean value throws here and ends the collection.
        val isVisible = value as Boolean
        val clTip = fragment.binding.clTip
        clTip.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
