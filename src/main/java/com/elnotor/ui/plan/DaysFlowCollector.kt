/*
 * Submits each emitted day list to the fragment's day adapter.
 */
package com.elnotor.ui.plan

import com.elnotor.domain.model.plan.DayData
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class DaysFlowCollector(
    private val fragment: PlanFragment
) : FlowCollector<List<DayData>> {
    override suspend fun emit(value: List<DayData>) {
        // A cancelled collection throws here before the adapter is touched.
        currentCoroutineContext().ensureActive()
        fragment.dayDataAdapter.submitList(value)
    }
}
