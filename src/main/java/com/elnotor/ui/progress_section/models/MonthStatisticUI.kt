package com.elnotor.ui.progress_section.models

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import com.elnotor.domain.progress_section.models.WorkoutHistory
import com.elnotor.domain.progress_section.models.calendar.MonthCalendarStatistic
import com.elnotor.ui.base.compose.calendar.CalendarDay
import elnotor.workout.home.gym.abs.loseweight.R
import java.time.LocalDate
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import tech.torravel.fitapps_compose_core.utils.ImmutableHolder
import tech.torravel.fitapps_compose_core.utils.stable

/**
 * One page of the progress section: a month's totals, its calendar, by weeks, and the workouts
 * completed in it. A page with [isLoading] is a placeholder for a month that is still being
 * fetched and holds no data.
 */
@Immutable
data class MonthStatisticUI(
    val monthDate: ImmutableHolder<LocalDate>,
    val workoutsCount: Int = 0,
    val minutesCount: Int = 0,
    val weeks: PersistentList<PersistentList<CalendarDay?>> = persistentListOf(),
    val message: MonthMessage = MonthMessage.NO_HISTORY,
    val isLoading: Boolean = false,
    val workoutHistoryUI: PersistentList<WorkoutHistoryUI> = persistentListOf(),
)

/** A workout of the month's history and the day it was completed on, which its details are opened with. */
@Immutable
data class WorkoutHistoryUI(val date: LocalDate, val workoutHistory: WorkoutHistory)

/**
 * The text shown for a month without workouts: EMPTY_STATE when the user has none at all.
 */
enum class MonthMessage(@StringRes val messageId: Int) {
    NO_HISTORY(R.string.progress_section_no_history),
    EMPTY_STATE(R.string.progress_section_empty_state_message),
}

/**
 * With [hideDates] (no workout completed in any loaded month) the calendar cells are left empty
 * and the empty-state message is used.
 */
fun MonthCalendarStatistic.toUI(hideDates: Boolean): MonthStatisticUI {
    val today = LocalDate.now()
    val weeks = daysStatisticByWeeks.map { week ->
        week.map { day ->
            if (hideDates) {
                null
            } else {
                CalendarDay(
                    date = day.date.stable(),
                    isToday = day.isToday,
                    isCurrentMonth = day.isCurrentMonth,
                    isFuture = day.date.isAfter(today),
                    showUnderline = day.hasPlannedTraining,
                    isExerciseResult = day.hasFinishedTraining,
                    isStreakState = day.isActive,
                    streakPosition = day.streakPosition,
                    workoutsCompletedCount = day.completedTraining.size,
                )
            }
        }.toPersistentList()
    }.toPersistentList()
    return MonthStatisticUI(
        monthDate = monthDate.stable(),
        workoutsCount = workoutsCount,
        minutesCount = totalMinutes,
        weeks = weeks,
        message = if (hideDates) MonthMessage.EMPTY_STATE else MonthMessage.NO_HISTORY,
        // Only the month's own days hold completions, so each workout is listed once.
        workoutHistoryUI = daysStatisticByWeeks.flatten().flatMap { day ->
            day.completedTraining.filterNotNull().map { WorkoutHistoryUI(day.date, it) }
        }.toPersistentList(),
    )
}
