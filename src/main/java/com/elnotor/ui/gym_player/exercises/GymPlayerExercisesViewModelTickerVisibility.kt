/*
 * Drives a blinking indicator by emitting alternating Boolean visibility values to a collector
 * until the given scope stops being active.
 */
package com.elnotor.ui.gym_player.exercises

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

internal class GymPlayerExercisesViewModelTickerVisibility(
    private val collector: FlowCollector<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Toggles visibility every 700 ms while the scope is active
        var isVisible: Boolean = true
        while (scope.isActive) {
            // The first value is true, so the sequence runs true, false, true.
            collector.emit(isVisible)
            isVisible = !isVisible
            // delay is cancellable, so cancellation can also end the loop here.
            delay(700L)
        }
    }
}
