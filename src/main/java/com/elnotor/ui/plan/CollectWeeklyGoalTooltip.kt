/*
 * Hands each emitted tooltip, or only the first when limited is true, to the fragment's
 * processTooltip with null for both extra arguments, after a cancellation check.
 */
package com.elnotor.ui.plan

import com.elnotor.domain.model.tooltip.TooltipData
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

suspend fun collectWeeklyGoalTooltip(flow: Flow<TooltipData>, limited: Boolean, fragment: PlanFragment) {
    val flowToCollect =
        if (limited) flow.take(1) else flow
    flowToCollect.collect { tooltipData ->
        currentCoroutineContext().ensureActive()
        fragment.processTooltip(tooltipData, null, null)
    }
}
