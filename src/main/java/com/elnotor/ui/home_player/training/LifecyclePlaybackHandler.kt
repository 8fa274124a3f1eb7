/*
 * Maps lifecycle events to UI events and sends each to whatever handler the mutable state holds at
 * that moment.
 */
package com.elnotor.ui.home_player.training

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import com.elnotor.ui.home_player.training.models.UiEvent

class LifecyclePlaybackHandler(
    private val eventHandler: MutableState<(UiEvent) -> Unit>
) : (Lifecycle.Event) -> Unit {
    override fun invoke(event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> eventHandler.value.invoke(
                UiEvent.OnPlaybackStart(affectRest = true)
            )

            // Pause and stop both send a pause event, and all other events are ignored.
            Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP -> eventHandler.value.invoke(
                UiEvent.OnPlaybackPause()
            )

            else -> Unit
        }
    }
}
