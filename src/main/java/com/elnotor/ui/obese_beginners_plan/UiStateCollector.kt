/*
 * Reacts to content UI states. Start effects fire once until all weeks are complete, and plan
 * completion handling runs only when the stored completed flag read back false.
 */
package com.elnotor.ui.obese_beginners_plan

private suspend fun ObeseBeginnersPlanViewModel.collectUiState(uiState: UiState) {
    if (uiState !is UiState.Content) return
    if (!uiState.allWeeksCompleted) {
        if (isStarted.getAndSet(false)) {
            uiEffects.emit(UiEffect.ShowConfetti)
            launch { trackPlanStart("start_new_plan_button") }
            launch { trackScreenLoad(uiState) }
        }
        return
    }
    if (!getAndSetTimeFramedPlanAlreadyCompletedInteractor(true)) {
        launch { onPlanComplete(uiState) }
    }
    // Re-arming isStarted lets a later unfinished state show the confetti again.
    isStarted.set(true)
    setTimeFramedPlanLockedWeeklyGoalInteractor()
}
