/*
 * Holds the summary figures: a preformatted duration label, total calories and a third column.
 */
package com.elnotor.ui.workout.complete

import com.elnotor.domain.model.workout.summary.SummaryThirdColumn

data class WorkoutStatistics(
    val workoutDurationLabel: String,
    val workoutTotalCalories: Int,
    val summaryThirdColumn: SummaryThirdColumn
)
