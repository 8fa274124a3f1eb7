package com.elnotor.ui.base.compose.calendar

import androidx.compose.runtime.Immutable
import com.elnotor.domain.progress_section.models.StreakPosition
import java.time.LocalDate
import tech.torravel.fitapps_compose_core.utils.ImmutableHolder

/**
 * One cell of the monthly calendar: its [date] and how [Day] draws it. A day outside the shown
 * month is greyed; a streak day joins its neighbours into one band at [streakPosition].
 */
@Immutable
data class CalendarDay(
    val date: ImmutableHolder<LocalDate>,
    val isToday: Boolean = false,
    val isSelected: Boolean = false,
    val isCurrentMonth: Boolean = true,
    val isFuture: Boolean = false,
    val showUnderline: Boolean = false,
    val isExerciseResult: Boolean = false,
    val isStreakState: Boolean = false,
    /** The day lies in the part of the goal streak that is still to be reached. */
    val isInRemainingGoalStreak: Boolean = false,
    val streakPosition: StreakPosition? = null,
    /** How many workouts were finished on [date]. */
    val workoutsCompletedCount: Int = 0,
)
