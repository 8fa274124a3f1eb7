/*
 * Runs the rest countdown by announcing the rest with its length, waiting 1.5 seconds, then
 * sending a one-second decrement event every second until the coroutine is cancelled.
 */
package com.elnotor.ui.home_player

import com.elnotor.ui.home_player.training.models.Event
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

private suspend fun CoroutineScope.startRestTimer(
    model: NewHomePlayerTrainingViewModel,
    restSeconds: Int
) {
    model.sendEvent(Event.OnRestStart(restSeconds))
    delay(1500)
    val duration = 1
    // Ticks until the coroutine is cancelled.
    while (true) {
        delay(duration.toDuration(DurationUnit.SECONDS))
        // Checks for cancellation before each decrement is sent.
        ensureActive()
        model.sendEvent(Event.OnRestTimerDecrement(duration))
    }
}
