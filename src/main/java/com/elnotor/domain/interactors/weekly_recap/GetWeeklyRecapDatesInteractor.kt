package com.elnotor.domain.interactors.weekly_recap

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

class GetWeeklyRecapDatesInteractor {

    /**
     * The last full week the recap covers: first is its Sunday, second the Sunday that starts the
     * current week, so second is not part of the recap.
     */
    operator fun invoke(): Pair<LocalDate, LocalDate> {
        val currentWeekStart = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
        return currentWeekStart.minusWeeks(1) to currentWeekStart
    }
}
