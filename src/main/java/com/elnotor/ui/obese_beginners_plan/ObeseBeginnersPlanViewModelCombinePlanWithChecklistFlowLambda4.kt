/*
 * Turns a throwable into ContentState.Error holding it and emits that to the collector, so a
 * failure reaches consumers as a value of the same pair-typed content stream.
 */
package com.elnotor.ui.obese_beginners_plan

import com.elnotor.data.network.ContentState
import com.elnotor.domain.interactors.workout.ObeseBeginnersPlan
import com.elnotor.domain.model.workout.ObChecklist
import kotlinx.coroutines.flow.FlowCollector

@Suppress("NestedLambdaShadowedImplicitParameter")
internal class ObeseBeginnersPlanViewModelCombinePlanWithChecklistFlowLambda4 {

    suspend operator fun invoke(
        collector: FlowCollector<ContentState<Pair<ObeseBeginnersPlan, ObChecklist>>>,
        error: Throwable,
    ) {
        collector.emit(ContentState.Error(error))
    }

}
