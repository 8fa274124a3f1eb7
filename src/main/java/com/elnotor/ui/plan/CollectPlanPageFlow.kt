/*
 * Feeds page indices from the flow into PlanPageFlowCollector, taking only the first index when
 * limitFirst is true.
 */
package com.elnotor.ui.plan

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

suspend fun CollectPlanPageFlow(flow: Flow<Int>, limitFirst : Boolean, fragment: PlanFragment) {
    flow.run {
        if (limitFirst) {
            take(1)
        } else {
            this
        }
    }.collect(PlanPageFlowCollector(fragment))
}
