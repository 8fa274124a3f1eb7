/*
 * Click handler that sends an overlay-visibility event carrying the negation of the state's
 * current overlay visibility.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.ui.home_player.training.models.PlayerUiState
import com.elnotor.ui.home_player.training.models.UiEvent

internal class OverlayVisibilityToggle(
    private val state: PlayerUiState,
    private val onEvent: (UiEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(
            UiEvent.OnPlayerControlsOverlayVisibilityUpdate(
                isVisible = !state.isPlayerControlsOverlayVisible
            )
        )
    }
}
