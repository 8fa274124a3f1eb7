package com.elnotor.util.extention

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

suspend fun MutableSharedFlow<Unit>.emit() = emit(Unit)

suspend fun MutableSharedFlow<in Unit>.emitEvent() = emit(Unit)

suspend fun MutableSharedFlow<Unit>.emitUnit() = emit(Unit)

/**
 * A shared flow drops values while nobody collects, so the event is sent only once a collector
 * has subscribed (the screen may not be collecting yet when the view model decides to show it).
 */
suspend fun MutableSharedFlow<Unit>.awaitEvent() {
    subscriptionCount.first { it > 0 }
    emit(Unit)
}

suspend fun MutableSharedFlow<Unit>.awaitEmission() = awaitEvent()

/**
 * Collects while [owner] is at least [state]; collection stops below it and restarts above it.
 */
fun <T> Flow<T>.launchAndCollect(
    owner: LifecycleOwner,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend (T) -> Unit
): Job = owner.lifecycleScope.launch {
    owner.repeatOnLifecycle(state) {
        collect { action(it) }
    }
}

/**
 * Collects on the fragment's view lifecycle, so nothing reaches a destroyed view.
 */
fun <T> Fragment.collectFlow(flow: Flow<T>, action: suspend (T) -> Unit): Job =
    flow.launchAndCollect(viewLifecycleOwner, Lifecycle.State.STARTED, action)
