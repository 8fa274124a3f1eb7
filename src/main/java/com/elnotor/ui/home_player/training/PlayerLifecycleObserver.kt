/*
 * Builds a lifecycle event callback that sends a playback start on resume and a playback pause on
 * pause or stop. It also counts resumes in the shared int state.
 */
package com.elnotor.ui.home_player.training

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import com.elnotor.ui.home_player.training.models.UiEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tech.torravel.exoplayer_compose.ExoPlayerState

fun playerLifecycleObserver(
    coroutineScope: CoroutineScope,
    pausesCounterState: MutableIntState,
    uiEventHandlerState: State<(UiEvent) -> Unit>,
    playerState: ExoPlayerState
): (Lifecycle.Event) -> Unit = { event ->
    when (event) {
        Lifecycle.Event.ON_RESUME -> {
            // Incremented on every ON_RESUME, including the first one, so the value counts resumes
            // rather than pauses.
            pausesCounterState.intValue++
            uiEventHandlerState.value(
                UiEvent.OnPlaybackStart()
            )
        }

        // Leaving the screen usually fires ON_PAUSE and then ON_STOP, so the pause event can be
        // sent twice in a row.
        Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP -> {
            uiEventHandlerState.value(
                UiEvent.OnPlaybackPause()
            )
            // The wait runs in its own coroutine, so this non-suspending callback returns at once.
            coroutineScope.launch { playerState.awaitPause() }
        }

        else -> Unit
    }
}
