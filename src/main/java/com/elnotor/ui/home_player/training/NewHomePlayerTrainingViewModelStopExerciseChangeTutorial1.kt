/*
 * A state transform that hides the change-exercise tutorial and expands that header button. Every
 * other part of the UI state is copied through unchanged.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.ui.home_player.training.models.UiState

internal object NewHomePlayerTrainingViewModelStopExerciseChangeTutorial1 : (UiState) -> UiState {

    override fun invoke(state: UiState): UiState {
        val playerUiState = state.playerUiState
        val playerHeaderButtonsState = playerUiState.headerButtonsState
        return state.copy(
            playerUiState = playerUiState.copy(
                headerButtonsState = playerHeaderButtonsState.copy(
                    changeExercise = playerHeaderButtonsState.changeExercise.copy(isTutorialVisible = false, isCollapsed = false)
                )
            )
        )
    }
}
