/*
 * Hands each emitted tooltip to the fragment's processTooltip and passes null for both remaining
 * arguments.
 */
package com.elnotor.ui.plan

import com.elnotor.domain.model.tooltip.TooltipData
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class TooltipFlowCollector(
    private val fragment: PlanFragment
) : FlowCollector<TooltipData> {
    override suspend fun emit(value: TooltipData) {
        // Stops with a cancellation exception before processing if the coroutine is no longer
        // active.
        currentCoroutineContext().ensureActive()
        fragment.processTooltip(value, null, null)
    }
}
