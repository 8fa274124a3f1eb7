/*
 * Loads months for the given date and appends them after the months already held.
 */
package com.elnotor.ui.progress_section

import java.time.LocalDate

internal suspend fun ProgressSectionViewModel.loadPreviousMonthStatistics(date: LocalDate) {
    val newStatistics = getUserStatisticDataInteractor(date)
    statisticDataFlow.value = statisticDataFlow.value + newStatistics
}
