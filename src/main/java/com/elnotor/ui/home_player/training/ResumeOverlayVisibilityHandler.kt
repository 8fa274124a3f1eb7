/*
 * On each ON_RESUME lifecycle event, asks for the player controls overlay to be shown; it ignores
 * every other event.
 */
package com.elnotor.ui.home_player.training

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import com.elnotor.ui.home_player.training.models.UiEvent

private class ResumeOverlayVisibilityHandler(
    private val onEventState: State<(UiEvent) -> Unit>,
) : (Lifecycle.Event) -> Unit {
    override fun invoke(event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            onEventState.value(UiEvent.OnPlayerControlsOverlayVisibilityUpdate(true))
        }
    }
}
