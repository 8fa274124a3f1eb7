/*
 * Handles both new-plan popup buttons: one starts a fresh plan and then calls retryEvents, the
 * other marks plan settings as opened and asks for the settings screen in new-plan mode.
 */
package com.elnotor.ui.timeframed_plan

internal suspend fun TimeFramedPlanViewModel.newPlanPopupEventAction(uiEvent: UiEvent.NewPlanPopupEvent) {
    when (uiEvent) {
        UiEvent.NewPlanPopupEvent.OnStartNewPlanClick -> {
            analyticsManager.logEvent("start_new_plan__continue__click")
            startNewTimeFramedPlanInteractor.invoke()
            retryEvents.G(Unit)
        }

        UiEvent.NewPlanPopupEvent.OnUpdatePlanSettingsClick -> {
            setWasOpenedPlanSettingsInteractor.invoke()
            effects.tryEmit(
                UiEffect.OpenPlanSettingsScreen(
                    startingNewPlan = true
                )
            )
        }
    }
}
