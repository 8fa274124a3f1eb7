/*
 * Feeds day lists from the flow into the fragment through DaysFlowCollector, stopping after the
 * first list when limitFirst is true.
 */
package com.elnotor.ui.plan

import com.elnotor.domain.model.plan.DayData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

suspend fun CollectDaysFlow(flow: Flow<List<DayData>>, limitFirst : Boolean, fragment: PlanFragment) {
    flow.run {
        if (limitFirst) {
            take(1)
        } else {
            this
        }
    }.collect(DaysFlowCollector(fragment))
}
