/*
 * Describes one calendar day through flags for today, activity, current month and training state,
 * plus an optional streak position.
 */
package com.elnotor.domain.progress_section.models.calendar

import com.elnotor.domain.progress_section.models.StreakPosition
import java.time.LocalDate

/**
 * The completedTraining list may contain null elements, so any code that reads it must handle
 * them.
 */
data class DayCalendarStatistic(
    val date: LocalDate,
    val isToday: Boolean,
    val isActive: Boolean,
    val isCurrentMonth: Boolean,
    val hasPlannedTraining: Boolean,
    val hasFinishedTraining: Boolean,
    val streakPosition: StreakPosition?,
    val completedTraining: List<TrainingType?>,
)
