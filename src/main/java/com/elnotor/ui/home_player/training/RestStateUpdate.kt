/*
 * Replaces the rest state with the one carried by the event and leaves everything else untouched;
 * the pause and start updates read it to derive isCurrentExerciseRest.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.ui.home_player.training.models.Event
import com.elnotor.ui.home_player.training.models.UiState

internal fun NewHomePlayerTrainingViewModel.RestStateUpdate(
    updateEvent: Event.OnRestStateUpdate
) = object {
    operator fun invoke(state: UiState): UiState {
        return state.copy(
            playerUiState = state.playerUiState.copy(
                restState = updateEvent.rest
            )
        )
    }
}
