/*
 * Builds calendar grids from the repository's per-month statistics: keys are cut to dates and
 * moved to the first of their month, and each month is split into Sunday-to-Saturday weeks. A
 * single streak period, found once over all those weeks, marks days in every month. Completed
 * workouts are filled in only for a month's own days, so padding days borrowed from neighbouring
 * months stay empty.
 */
package com.elnotor.domain.progress_section.interactors

import com.elnotor.domain.interactors.user.GetUserInteractor
import com.elnotor.domain.progress_section.ProgressSectionRepository
import com.elnotor.domain.progress_section.models.MonthStatisticData
import com.elnotor.domain.progress_section.models.StreakPosition
import com.elnotor.domain.progress_section.models.calendar.DayCalendarStatistic
import com.elnotor.domain.progress_section.models.calendar.MonthCalendarStatistic
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.TemporalAdjusters

/**
 * Loads the months of the user's workout history around [invoke]'s month (the latest ones when
 * null) and lays each out as a calendar of Sunday-first weeks, in chronological order.
 */
class GetUserStatisticDataInteractor(
    private val repository: ProgressSectionRepository,
    private val getCurrentStreakPeriodInteractor: GetCurrentStreakPeriodInteractor,
    private val getUserInteractor: GetUserInteractor,
) {

    suspend operator fun invoke(monthDate: LocalDate? = null): List<MonthCalendarStatistic> {
        // take(10) keeps the date part of a key with a time suffix. A key whose first ten
        // characters are not an ISO date makes parse throw, and two keys in one month collapse to
        // one, with the later one winning.
        val months = repository.getProgressSectionStatistic(monthDate)
            .mapKeys { (date, _) -> LocalDate.parse(date.take(10)).withDayOfMonth(1) }
            .toSortedMap()
        if (months.isEmpty()) return emptyList()

        val weeksByMonth = months.keys.associateWith { weeksOf(it) }
        // Neighbouring months share their boundary week, so the flattened list can hold those
        // dates twice.
        val streak = getCurrentStreakPeriodInteractor(ArrayList(weeksByMonth.values.flatten()))
        val today = LocalDate.now()
        val currentMonth = today.withDayOfMonth(1)
        // History starts with the month the account was created in; a user without one starts
        // with the earliest month the server has.
        val firstMonth = getUserInteractor()?.createdAt?.toLocalDate()?.withDayOfMonth(1) ?: months.firstKey()

        // !isAfter also marks months earlier than firstMonth as first, and !isBefore marks any
        // month at or past today's as last.
        return months.map { (month, data) ->
            MonthCalendarStatistic(
                monthDate = month,
                workoutsCount = data.workoutsCount,
                totalMinutes = data.totalMinutes,
                daysStatisticByWeeks = weeksByMonth.getValue(month).map { week ->
                    week.map { date -> dayOf(date, month, data, today, streak) }
                },
                isFirstInHistory = !month.isAfter(firstMonth),
                isLastInHistory = !month.isBefore(currentMonth),
                completedTrainingCount = data.history.values.sumOf { it.size },
            )
        }
    }

    private fun dayOf(
        date: LocalDate,
        month: LocalDate,
        data: MonthStatisticData,
        today: LocalDate,
        streak: Pair<LocalDate, LocalDate>?,
    ): DayCalendarStatistic {
        val isCurrentMonth = YearMonth.from(date) == YearMonth.from(month)
        val completed = if (isCurrentMonth) data.history[date].orEmpty() else emptyList()
        // Start is tested before End, so a one-day streak whose start equals its end shows as
        // Start; days outside the period get null.
        val streakPosition = streak?.let { (start, end) ->
            when {
                date == start -> StreakPosition.Start
                date == end -> StreakPosition.End
                date.isAfter(start) && date.isBefore(end) -> StreakPosition.Middle
                else -> null
            }
        }
        return DayCalendarStatistic(
            date = date,
            isToday = date == today,
            isActive = isCurrentMonth && !date.isAfter(today),
            isCurrentMonth = isCurrentMonth,
            hasPlannedTraining = false,
            hasFinishedTraining = completed.isNotEmpty(),
            streakPosition = streakPosition,
            completedTraining = completed,
        )
    }

    /**
     * The Sunday-first weeks that cover [month], with the days of the neighbouring months that
     * fill its first and last week.
     */
    private fun weeksOf(month: LocalDate): List<List<LocalDate>> {
        // A month starting on a Wednesday begins its grid on the Sunday three days earlier.
        val first = month.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
        val last = month.with(TemporalAdjusters.lastDayOfMonth())
            .with(TemporalAdjusters.nextOrSame(DayOfWeek.SATURDAY))
        // Yields four to six weeks of seven dates: a 28-day month starting on Sunday gives four,
        // and a 31-day month starting on Saturday gives six.
        return generateSequence(first) { it.plusWeeks(1) }
            .takeWhile { !it.isAfter(last) }
            .map { sunday -> (0L..6L).map { sunday.plusDays(it) } }
            .toList()
    }
}
