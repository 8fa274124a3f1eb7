/*
 * Click handler that sends a change-exercise navigation event carrying the current exercise's
 * index.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.ui.home_player.training.models.PlayerUiState
import com.elnotor.ui.home_player.training.models.UiNavEvent

internal class ChangeExerciseClick(
    private val state: PlayerUiState,
    private val onEvent: (UiNavEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // No event is sent when the current exercise or its index is null.
        state.currentExercise?.index?.let {
            onEvent(UiNavEvent.OnChangeExerciseClicked(it))
        }
    }
}
