/*
 * State reducer returning a copy of the UI state whose player UI state gets fresh rest info, with
 * time left and whole duration both set to the given seconds, e.g. 30 and 30.
 */
package com.elnotor.ui.home_player

import com.elnotor.ui.home_player.training.models.RestState
import com.elnotor.ui.home_player.training.models.UiState

class RestStateChange(private val restSeconds: Int) : (UiState) -> UiState {
    override fun invoke(state: UiState): UiState {
        return state.copy(
            playerUiState = state.playerUiState.copy(
                restInfo = RestState(
                    timeLeftInSeconds = restSeconds,
                    wholeDurationInSeconds = restSeconds
                )
            )
        )
    }
}
