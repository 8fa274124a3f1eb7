/*
 * Sums a month's workouts and minutes, with at most one history entry per date.
 */
package com.elnotor.domain.progress_section.models

import java.time.LocalDate

data class MonthStatisticData(
    val workoutsCount: Int,
    val totalMinutes: Int,
    val history: Map<LocalDate, DayWorkoutData>
)
