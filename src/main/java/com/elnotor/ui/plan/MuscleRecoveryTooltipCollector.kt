/*
 * A FlowCollector that forwards each tooltip to the fragment's processTooltip with
 * ToolbarSecondButtonHighlight and ToolbarSecondButtonReset objects built on the same fragment.
 */
package com.elnotor.ui.plan

import com.elnotor.domain.model.tooltip.TooltipData
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class MuscleRecoveryTooltipCollector(
    val fragment: PlanFragment
) : FlowCollector<TooltipData> {
    override suspend fun emit(value: TooltipData) {
        // Throws on cancellation before processTooltip is called.
        currentCoroutineContext().ensureActive()
        this.fragment.processTooltip(value, ToolbarSecondButtonHighlight(this.fragment), ToolbarSecondButtonReset(this.fragment))
    }
}
