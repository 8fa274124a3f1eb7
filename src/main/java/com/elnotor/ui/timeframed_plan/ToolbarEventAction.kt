/*
 * Routes the three toolbar taps to navigation effects, and the settings and recovery taps first
 * record that their screen was opened.
 */
package com.elnotor.ui.timeframed_plan

import tech.torravel.fitapps_core_android.data_store.put

internal suspend fun TimeFramedPlanViewModel.toolbarEventAction(uiEvent: UiEvent.ToolbarEvent) {
    when (uiEvent) {
        UiEvent.ToolbarEvent.OnPlanSettingsClick -> {
            setWasOpenedPlanSettingsInteractor.invoke()
            effects.emit(
                UiEffect.OpenPlanSettingsScreen(
                    startingNewPlan = false,
                )
            )
        }
        UiEvent.ToolbarEvent.OnRecoveryClick -> {
            // Writes the flag straight to the interactor's preferences instead of invoking the
            // interactor as the settings branch does.
            setWasOpenedRecoveryInteractor.preferences.wasOpenedRecovery.put(true)
            effects.emit(UiEffect.OpenRecoveryScreen)
        }

        UiEvent.ToolbarEvent.OnStreaksClick -> {
            effects.emit(UiEffect.OpenStreaksScreen)
        }
    }
}
