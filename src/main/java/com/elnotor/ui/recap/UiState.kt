/*
 * Holds the recap screen's state, whose only case, Content, carries the week, totals and
 * per-workout bars.
 */
package com.elnotor.ui.recap

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import elnotor.workout.home.gym.abs.loseweight.R

@Immutable
sealed interface UiState {
    @Immutable
    data class Content(
        val fromPlan: Boolean,
        val weekNumber: Int,
        val weekResId: Int = weekTagResId(weekNumber),
        val titleResId: Int,
        val workoutsCount: Int,
        val timeMinutes: Int,
        val percentageIncrease: Int?,
        val workoutItems: ImmutableList<WorkoutInfo>
    ) : UiState
}

/**
 * Maps the week index to a tag string: 0 to week1, 1 to week2, 2 to week3, and any other value,
 * negatives included, to week4.
 */
fun weekTagResId(weekNumber: Int) = when (weekNumber) {
    0 -> R.string.recap_week1_tag
    1 -> R.string.recap_week2_tag
    2 -> R.string.recap_week3_tag
    else -> R.string.recap_week4_tag
}
