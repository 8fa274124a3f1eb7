/*
 * Shows the fragment's tip view for each true value and sets it to GONE for each false one, after
 * checking that the collecting coroutine is still active.
 */
package com.elnotor.ui.workout.preview

import android.view.View
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class TipVisibilityCollector(private val fragment: WorkoutPreviewFragment) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        currentCoroutineContext().ensureActive()
        val visible = value
            fragment.binding.clTip.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
