/*
 * Reacts only to Content states. A completed plan runs completion handling unless it was already
 * completed, then arms launchGuard. The next Content that is not completed disarms the guard and
 * fires the new-plan effects.
 */
package com.elnotor.ui.timeframed_plan

internal suspend fun handleUiState(
    uiState: UiState,
    model: TimeFramedPlanViewModel
) {
    if (uiState is UiState.Content) {
        if (uiState.allWeeksCompleted) {
            val alreadyCompleted = model.alreadyCompletedInteractor(true)

            if (alreadyCompleted.not()) {
                model.onPlanComplete(uiState)
            }

            model.launchGuard.set(true)
            model.setLockedWeeklyGoalInteractor()
        } else if (model.launchGuard.getAndSet(false)) {
            model.effects.tryEmit(UiEffect.ShowConfetti)
            model.trackPlanStart("start_new_plan_button")
            model.trackScreenLoad(uiState)
        }
    }
}
