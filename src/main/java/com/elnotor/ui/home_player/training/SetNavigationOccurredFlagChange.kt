/*
 * State reducer that returns a copy of the UI state with navigateActionOccurredRecently set to
 * true.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.ui.home_player.training.models.UiState

private object SetNavigationOccurredFlagChange : (UiState) -> UiState {

    override fun invoke(state: UiState): UiState {
        return state.copy(navigateActionOccurredRecently = true)
    }

}
