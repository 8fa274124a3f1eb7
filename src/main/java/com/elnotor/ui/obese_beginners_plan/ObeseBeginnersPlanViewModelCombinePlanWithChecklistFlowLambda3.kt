/*
 * Emits ContentState.InProgress to the given collector; it carries no pair, so the same pair-typed
 * stream can signal loading as well as Success and Error.
 */
package com.elnotor.ui.obese_beginners_plan

import com.elnotor.data.network.ContentState
import com.elnotor.domain.interactors.workout.ObeseBeginnersPlan
import com.elnotor.domain.model.workout.ObChecklist
import kotlinx.coroutines.flow.FlowCollector

@Suppress("NestedLambdaShadowedImplicitParameter")
internal class ObeseBeginnersPlanViewModelCombinePlanWithChecklistFlowLambda3 {

    suspend operator fun invoke(
        collector: FlowCollector<ContentState<Pair<ObeseBeginnersPlan, ObChecklist>>>,
    ) {
        collector.emit(ContentState.InProgress)
    }

}
