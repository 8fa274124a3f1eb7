/*
 * Maps the streak info flow to Result values by collecting the source through a Success-wrapping
 * collector; the source is collected once per downstream collection and its exceptions propagate
 * unchanged.
 */
package com.elnotor.ui.obese_beginners_plan

import com.elnotor.domain.model.workout.StreakInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("NestedLambdaShadowedImplicitParameter")
class ObeseBeginnersPlanViewModelCombineToolbarDataFlowMap(
    private val source: Flow<StreakInfo>,
) : Flow<Result<StreakInfo>> {
    override suspend fun collect(collector: FlowCollector<Result<StreakInfo>>) {
        source.collect(
            ObeseBeginnersPlanViewModelCombineToolbarDataFlowCollector(collector)
        )
    }
}
