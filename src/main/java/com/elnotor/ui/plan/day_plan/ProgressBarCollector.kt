/*
 * Shows or hides the fragment's progress bar according to each emitted Boolean.
 */
package com.elnotor.ui.plan.day_plan

import android.view.View
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class ProgressBarCollector(private val fragment: DayPlanFragment) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        currentCoroutineContext().ensureActive()
        // Uses GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        fragment.binding.progressBar.visibility = if (value) View.VISIBLE else View.GONE
    }

}
