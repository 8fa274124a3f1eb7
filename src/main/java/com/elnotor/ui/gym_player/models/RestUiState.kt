/*
 * Rest-timer snapshot whose derived fields are computed once when it is constructed, so a copy()
 * is needed to refresh them.
 */
package com.elnotor.ui.gym_player.models

import androidx.compose.runtime.Immutable
import tech.torravel.fitapps_core.data.units.time.Seconds

@Immutable
data class RestUiState(
    val activeExerciseId: Int? = null,
    val time: Seconds = Seconds(0L),
    val timeLeft: Seconds = Seconds(0L),
) {
    val hasTimeLeft: Boolean = timeLeft.value > 0

    /**
     * Elapsed share of the rest: time 60 and timeLeft 15 give 0.75, and time 0 yields 0 instead of
     * dividing by zero.
     */
    val progress: Float = if (time.value == 0L) 0f else 1f - (timeLeft.value.toFloat() / time.value)

    companion object {
        val RANGE_1_TO_10 = 1..10
    }
}
