/*
 * Wraps each plan-and-checklist pair in ContentState.Success and forwards it downstream, so a
 * plain pair stream can feed a consumer that also receives progress and error states.
 */
package com.elnotor.ui.obese_beginners_plan

import com.elnotor.data.network.ContentState
import com.elnotor.domain.interactors.workout.ObeseBeginnersPlan
import com.elnotor.domain.model.workout.ObChecklist
import kotlinx.coroutines.flow.FlowCollector

class ObeseBeginnersPlanViewModelCombinePlanWithChecklistFlowCollector(
    private val downstream: FlowCollector<ContentState<Pair<ObeseBeginnersPlan, ObChecklist>>>,
) : FlowCollector<Pair<ObeseBeginnersPlan, ObChecklist>> {
    override suspend fun emit(value: Pair<ObeseBeginnersPlan, ObChecklist>) {
        downstream.emit(ContentState.Success(value))
    }
}
