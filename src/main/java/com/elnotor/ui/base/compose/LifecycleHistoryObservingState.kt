/*
 * Records lifecycle events into a snapshot-state list, so composables that read history recompose
 * on every event. rememberLifecycleHistoryObservingState keeps one state across recompositions. It
 * registers that state's observer with the current owner's lifecycle, moves it when the owner
 * changes and removes it on dispose. Events can also be fed in by hand through Observer.handle.
 */
package com.elnotor.ui.base.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * The lifecycle events seen by a screen, in order: those of the current lifecycle owner while in
 * composition, plus any that the screen hands to [observer] itself.
 */
@Stable
class LifecycleHistoryObservingState {
    var history: List<Lifecycle.Event> by mutableStateOf(emptyList())
        private set

    val observer = Observer()

    inner class Observer : LifecycleEventObserver {
        fun handle(event: Lifecycle.Event) {
            // Builds a new list so the state write is seen. Repeated events are all kept, in
            // arrival order.
            history = history + event
        }

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) = handle(event)
    }
}

@Composable
fun rememberLifecycleHistoryObservingState(): LifecycleHistoryObservingState {
    val state = remember { LifecycleHistoryObservingState() }
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle
        // When an observer is added, the lifecycle replays the events up to its current state, so
        // history starts with those.
        lifecycle.addObserver(state.observer)
        onDispose { lifecycle.removeObserver(state.observer) }
    }
    return state
}
