/*
 * Shows or hides the plan screen's progress bar for each loading flag, after checking that the
 * collecting coroutine is still active.
 */
package com.elnotor.ui.plan

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class LoadingStateCollector(private val fragment: PlanFragment) : FlowCollector<Boolean> {

    override suspend fun emit(isLoading: Boolean) {
        currentCoroutineContext().ensureActive()
        // 0 and 8 are Android's View.VISIBLE and View.GONE.
        fragment.binding.progressBar.visibility = if (isLoading) 0 else 8
    }
}
