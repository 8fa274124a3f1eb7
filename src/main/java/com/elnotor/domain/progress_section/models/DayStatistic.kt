/*
 * Holds one calendar day's flags plus optional streak and training data; only date and isToday
 * must be given.
 */
package com.elnotor.domain.progress_section.models

import java.time.LocalDate

data class DayStatistic(
    val date: LocalDate,
    val isToday: Boolean,
    val isActive: Boolean = true,
    val hasPlannedTraining: Boolean = false,
    val hasFinishedTraining: Boolean = false,
    val streakPosition: StreakPosition? = null,
    val completedTraining: List<Any>? = null,
)
