/*
 * Forwards each Boolean emission to the fragment's tips view model as the need-show flag for
 * ChangeWorkoutTooltipType.
 */
package com.elnotor.ui.plan.day_plan

import com.elnotor.domain.model.tooltip.ChangeWorkoutTooltipType
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class ChangeWorkoutTooltipCollector(
    private val fragment: DayPlanFragment,
) : FlowCollector<Boolean> {

    /**
     * Each emission sets the change-workout tooltip's visibility to the emitted value.
     */
    override suspend fun emit(value: Boolean) {
        // Throws if the collecting coroutine was cancelled, so no update reaches the view model
        // after its scope has ended.
        currentCoroutineContext().ensureActive()
        fragment.tipsViewModel.updateWelcomeTooltipNeedShow(
            ChangeWorkoutTooltipType,
            value,
        )
    }
}
