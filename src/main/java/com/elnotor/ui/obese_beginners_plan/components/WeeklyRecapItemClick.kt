package com.elnotor.ui.obese_beginners_plan.components

import com.elnotor.ui.obese_beginners_plan.CompletedActivityItemUiState
import com.elnotor.ui.obese_beginners_plan.UiEvent
import com.elnotor.ui.recap.WeeklyRecapArgs

private class WeeklyRecapItemClick(
    private val onEvent: (UiEvent) -> Unit,
    private val recap: CompletedActivityItemUiState.WeeklyRecap
) : () -> Unit {
    override fun invoke() {
        // fromPlan is always true here. workoutItems goes through toList, so the args get a
        // read-only List whatever collection type the recap holds.
        onEvent(
            UiEvent.OnRecapClick(
                WeeklyRecapArgs(
                    fromPlan = true,
                    weekNumber = recap.weekNumber,
                    weekResId = recap.weekResId,
                    titleResId = recap.titleResId,
                    workoutsCount = recap.workoutsCount,
                    timeMinutes = recap.timeMinutes,
                    percentageIncrease = recap.percentageIncrease,
                    workoutItems = recap.workoutItems.toList()
                )
            )
        )
    }
}
