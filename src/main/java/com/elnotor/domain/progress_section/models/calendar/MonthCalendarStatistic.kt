/*
 * Holds one calendar month's totals and its days grouped into weeks as nested lists.
 */
package com.elnotor.domain.progress_section.models.calendar

import java.time.LocalDate

/**
 * The isFirstInHistory and isLastInHistory flags mark whether this month sits at either end of the
 * history.
 */
data class MonthCalendarStatistic(
    val monthDate: LocalDate,
    val workoutsCount: Int,
    val totalMinutes: Int,
    val daysStatisticByWeeks: List<List<DayCalendarStatistic>>,
    val isFirstInHistory: Boolean,
    val isLastInHistory: Boolean,
    val completedTrainingCount: Int,
)
