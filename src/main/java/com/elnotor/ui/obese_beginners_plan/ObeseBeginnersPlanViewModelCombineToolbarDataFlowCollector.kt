/*
 * Wraps each streak info in Result.success before passing it downstream; this collector never
 * produces a failure result.
 */
package com.elnotor.ui.obese_beginners_plan

import com.elnotor.domain.model.workout.StreakInfo
import kotlinx.coroutines.flow.FlowCollector

class ObeseBeginnersPlanViewModelCombineToolbarDataFlowCollector(
    private val downstream: FlowCollector<Result<StreakInfo>>,
) : FlowCollector<StreakInfo> {
    override suspend fun emit(value: StreakInfo) {
        downstream.emit(Result.success(value))
    }
}
