/*
 * Maps new-plan popup choices to view-model work: starting a plan is tracked, executed, then
 * signalled on the event channel, while updating settings records the visit and opens settings.
 */
package com.elnotor.ui.obese_beginners_plan

class NewPlanPopupEventAction(
    private val event: UiEvent.NewPlanPopupEvent,
    private val viewModel: ObeseBeginnersPlanViewModel,
) {
    suspend fun run() {
        when (event) {
            UiEvent.NewPlanPopupEvent.OnStartNewPlanClick -> {
                viewModel.analyticsManager.trackEvent("start_new_plan__continue__click", null)
                viewModel.startNewObeseBeginnersPlanInteractor.execute()
                viewModel.uiEventChannel.J(Unit)
            }

            UiEvent.NewPlanPopupEvent.OnUpdatePlanSettingsClick -> {
                viewModel.setWasOpenedPlanSettingsInteractor.execute()
                // The true flag is what separates this entry point from the toolbar's.
                viewModel.uiEffects.tryEmit(UiEffect.OpenPlanSettingsScreen(true))
            }

            else -> Unit
        }
    }
}
