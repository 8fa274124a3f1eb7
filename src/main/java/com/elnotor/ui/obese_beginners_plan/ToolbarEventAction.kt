/*
 * Turns toolbar taps into screen-opening effects; the settings and recovery taps first record that
 * their screen was opened, and other events are ignored.
 */
package com.elnotor.ui.obese_beginners_plan

class ToolbarEventAction(
    private val event: UiEvent.ToolbarEvent,
    private val viewModel: ObeseBeginnersPlanViewModel,
) {
    suspend fun run() {
        when (event) {
            UiEvent.ToolbarEvent.OnPlanSettingsClick -> {
                viewModel.setWasOpenedPlanSettingsInteractor()
                // Passes false, unlike the new-plan popup's true, so the two ways into settings
                // stay distinguishable.
                viewModel.uiEffects.emit(UiEffect.OpenPlanSettingsScreen(false))
            }

            UiEvent.ToolbarEvent.OnStreaksClick -> {
                viewModel.uiEffects.emit(UiEffect.OpenStreaksScreen)
            }

            UiEvent.ToolbarEvent.OnRecoveryClick -> {
                viewModel.setWasOpenedRecoveryInteractor()
                viewModel.uiEffects.emit(UiEffect.OpenRecoveryScreen)
            }

            else -> {}
        }
    }
}
