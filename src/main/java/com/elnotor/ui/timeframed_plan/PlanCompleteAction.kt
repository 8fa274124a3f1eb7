/*
 * On plan completion, raises the workout index offset by the total progress and logs analytics.
 */
package com.elnotor.ui.timeframed_plan

internal suspend fun TimeFramedPlanViewModel.planCompleteAction(contentState: UiState.Content) {
    increaseWorkoutIndexOffsetInteractor.invoke(contentState.totalProgress)
    analyticsManager.logEvent("time_framed_plan_finished")
}
