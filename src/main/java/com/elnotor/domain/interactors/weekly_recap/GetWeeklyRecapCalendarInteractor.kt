/*
 * Reads the stored recap's start date, loads the user's calendar statistics from that date and
 * keeps only the month that contains it.
 */
package com.elnotor.domain.interactors.weekly_recap

import com.elnotor.domain.progress_section.ProgressSectionRepository
import com.elnotor.domain.progress_section.interactors.GetUserStatisticDataInteractor
import com.elnotor.domain.progress_section.models.calendar.MonthCalendarStatistic

class GetWeeklyRecapCalendarInteractor(
    private val repository: ProgressSectionRepository,
    private val getUserStatisticDataInteractor: GetUserStatisticDataInteractor,
) {
    /**
     * The calendar of the month the stored recap's week starts in; empty without a recap.
     */
    suspend operator fun invoke(): List<MonthCalendarStatistic> {
        val startDate = repository.getWeeklyRecap()?.startDate ?: return emptyList()
        // A start on day 28 of a month becomes day 1 of that month. Only statistics whose
        // monthDate equals that day are kept, so a week spanning two months shows only the first.
        val month = startDate.withDayOfMonth(1)
        return getUserStatisticDataInteractor(startDate).filter { it.monthDate == month }
    }
}
