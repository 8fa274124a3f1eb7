/*
 * Adapts the pair flow into a ContentState flow: each collection subscribes to the source with a
 * new Success-wrapping collector, so every pair arrives downstream as Success, and the source is
 * collected once per downstream collection.
 */
package com.elnotor.ui.obese_beginners_plan

import com.elnotor.data.network.ContentState
import com.elnotor.domain.interactors.workout.ObeseBeginnersPlan
import com.elnotor.domain.model.workout.ObChecklist
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObeseBeginnersPlanViewModelCombinePlanWithChecklistFlowMap(
    private val source: Flow<Pair<ObeseBeginnersPlan, ObChecklist>>,
) : Flow<ContentState<Pair<ObeseBeginnersPlan, ObChecklist>>> {
    override suspend fun collect(collector: FlowCollector<ContentState<Pair<ObeseBeginnersPlan, ObChecklist>>>) {
        source.collect(
            ObeseBeginnersPlanViewModelCombinePlanWithChecklistFlowCollector(collector)
        )
    }
}
