/*
 * Emits one `true` to the collector inside a coroutine scope and then returns.
 */
package com.elnotor.ui.gym_player.exercises

suspend fun kotlinx.coroutines.flow.FlowCollector<Boolean>.timerTickerVisibilityState() =
    kotlinx.coroutines.coroutineScope {
        emit(true)
    }
