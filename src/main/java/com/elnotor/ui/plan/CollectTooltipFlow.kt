/*
 * Passes tooltip data from the flow to the fragment through TooltipFlowCollector; with limitFirst
 * true, collection ends after the first item.
 */
package com.elnotor.ui.plan

import com.elnotor.domain.model.tooltip.TooltipData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

suspend fun CollectTooltipFlow(flow: Flow<TooltipData>, limitFirst : Boolean, fragment: PlanFragment) {
    flow.run {
        if (limitFirst) {
            take(1)
        } else {
            this
        }
    }.collect(TooltipFlowCollector(fragment))
}
