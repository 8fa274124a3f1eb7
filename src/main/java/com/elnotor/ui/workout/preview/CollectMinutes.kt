/*
 * Writes each emitted duration into the workout stats time text, formatted with the
 * workout_time_minutes string resource.
 */
package com.elnotor.ui.workout.preview

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import elnotor.workout.home.gym.abs.loseweight.R

internal suspend fun collectMinutes(flow: Flow<Number>, limited: Boolean, fragment: WorkoutPreviewFragment) {
    val f = if (limited) flow.take(1) else flow
    f.collect { it0 ->
        currentCoroutineContext().ensureActive()
        // toInt truncates fractional values toward zero, so 12.7 is shown as 12 minutes.
        val it = it0.toInt()
        fragment.binding.workoutStats.timeText.text = fragment.getString(R.string.workout_time_minutes, it)
    }
}
