package com.elnotor.ui.gym_player

import com.elnotor.ui.gym_player.models.RestUiState
import tech.torravel.fitapps_core.data.units.time.Seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Counts the rest time down by one every second; at zero either signals the
// subscribers of the event flow or shows the rest-over notification.
internal suspend fun CoroutineScope.startRestCountdown(
    model: GymPlayerViewModel,
    seconds: Int,
    restTime: Long,
) {
    val restState = model.restState
    // Starts at the full restTime; timeLeft then drops by one per second.
    restState.value = RestUiState(seconds, Seconds(restTime), Seconds(restTime))
    if (!isActive) return

    delay(1000L)
    while (true) {
        // The decrement is computed once; the retry loop keeps fields other writers changed
        // meanwhile.
        val timeLeft = restState.value.timeLeft.value - 1
        while (true) {
            val oldState = restState.value
            val newState = oldState.copy(timeLeft = Seconds(timeLeft))
            if (restState.compareAndSet(oldState, newState)) break
        }
        // With restTime 3: shows 3, 2, 1, then signals at 0.
        if (timeLeft == 0L) {
            if (model.workoutEventsFlow.subscriptionCount.value > 0) {
                model.workoutEventsFlow.tryEmit(Unit)
            } else {
                model.restOverNotificationHelper.showNotification()
            }
            return
        }
        if (!isActive) return
        delay(1000L)
    }
}
