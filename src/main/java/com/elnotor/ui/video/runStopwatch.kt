/*
 * Stopwatch loop: about once a second it publishes the formatted count and then increments it,
 * until the scope is cancelled.
 */
package com.elnotor.ui.video

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun WorkoutVideoViewModel.runStopwatch(scope: CoroutineScope) {
    while (scope.isActive) {
        mutableStopwatchText.value = formatDuration(stopwatchValue)
        stopwatchValue++
        delay(1000L)
    }
}
