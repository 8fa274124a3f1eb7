/*
 * Lifts a RestState transform into a UiState transform that rewrites only the player state's rest
 * state.
 */
package com.elnotor.ui.home_player

import com.elnotor.ui.home_player.training.models.RestState
import com.elnotor.ui.home_player.training.models.UiState

// Applies the given rest transform to UiState.restState
internal class ChangeRestStateTransform(
    private val transform: (RestState) -> RestState?
) : (UiState) -> UiState {
    /**
     * With no active rest, transform is skipped and restState stays null; a null result from
     * transform clears it.
     */
    override fun invoke(uiState: UiState) = uiState.copy(
        playerState = uiState.playerState.copy(
            restState = uiState.playerState.restState?.let(transform)
        )
    )
}
