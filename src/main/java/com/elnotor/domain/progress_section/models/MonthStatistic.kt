/*
 * Sums up a month's workout count and minutes and holds its days as per-week DayStatistic lists,
 * with history-edge flags.
 */
package com.elnotor.domain.progress_section.models

import java.time.LocalDate

data class MonthStatistic(
    val monthDate: LocalDate,
    val workoutsCount: Int,
    val totalMinutes: Int,
    val daysStatisticByWeeks: List<List<DayStatistic>>,
    val isFirstInHistory: Boolean = false,
    val isLastInHistory: Boolean = false,
)
