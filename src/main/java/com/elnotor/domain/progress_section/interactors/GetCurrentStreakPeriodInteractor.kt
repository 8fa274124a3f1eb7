/*
 * Finds the first and last dates of the current streak from the first value the streak info flow
 * emits, then maps both onto entries of the given calendar weeks.
 */
package com.elnotor.domain.progress_section.interactors

import com.elnotor.core.extentions.isSameDay
import com.elnotor.domain.interactors.workout.GetStreakInfoFlowInteractor
import java.time.DayOfWeek
import java.time.LocalDate
import kotlinx.coroutines.flow.firstOrNull

class GetCurrentStreakPeriodInteractor(
    private val getStreakInfoFlowInteractor: GetStreakInfoFlowInteractor
) {
    suspend operator fun invoke(
        weeks: ArrayList<List<LocalDate>>
    ): Pair<LocalDate, LocalDate>? {
        val streakInfo = getStreakInfoFlowInteractor.invoke(false)
            .firstOrNull() ?: return null

        val currentStreak = streakInfo.currentValue
        // A missing emission, a zero streak or a missing date of last increase each yield null.
        if (currentStreak == 0) return null

        val lastDate = streakInfo.dateOfLastIncrease ?: return null

        // Roll back to the Sunday that starts the week of the last increase
        var prevWeek = lastDate
        // Steps back one day at a time, so a last increase on a Wednesday moves three days back to
        // Sunday, and a Sunday stays as it is.
        while (prevWeek.dayOfWeek != DayOfWeek.SUNDAY) {
            prevWeek = prevWeek.minusDays(1)
        }

        var firstDate = prevWeek

        if (currentStreak > 1) {
            // With a streak of 3, the start moves two more weeks back, to the Sunday that opens
            // the first streak week.
            prevWeek = prevWeek.minusWeeks((currentStreak - 1).toLong())
            firstDate = prevWeek
        }

        // Uses the matching entry from weeks, the first match for the start and the last match for
        // the end; dates outside the shown weeks fall back to the computed values.
        val styledFirstDate = weeks.flatten().firstOrNull { isSameDay(it, firstDate) } ?: firstDate
        val styledLastDate = weeks.flatten().lastOrNull { isSameDay(it, lastDate) } ?: lastDate

        return styledFirstDate to styledLastDate
    }
}
