/*
 * When the plan is complete, shifts the time-framed plan's workout index offset by the total
 * progress, then logs the finish.
 */
package com.elnotor.ui.obese_beginners_plan

class PlanCompleteAction(
    private val viewModel: ObeseBeginnersPlanViewModel,
    private val content: UiState.Content,
) {
    suspend fun run() {
        viewModel.increaseTimeFramedPlanWorkoutIndexOffsetInteractor
            .increaseWorkoutIndexOffset(content.totalProgress)
        viewModel.analyticsManager.trackEvent("time_framed_plan_finished")
    }
}
