package com.elnotor.ui.progress_section

import java.time.LocalDate

/**
 * Prepending shifts every already loaded month's index by the number of new months.
 */
internal suspend fun ProgressSectionViewModel.loadNextMonthStatistics(date: LocalDate) {
    val newStatistics = getUserStatisticDataInteractor(date)
    // Newly loaded months go in front of the already loaded ones
    statisticDataFlow.value = newStatistics + statisticDataFlow.value
}
