/*
 * Sends a data-less statistic-updated event for each list the flow emits, or for the first only
 * when useLatest is true.
 */
package com.elnotor.ui.progress_section

import com.elnotor.domain.progress_section.models.calendar.MonthCalendarStatistic
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal suspend fun ProgressSectionViewModel.collectStatistics(
    statisticsFlow: Flow<List<MonthCalendarStatistic>>,
    useLatest: Boolean = true
) {
    val flow = if (useLatest) statisticsFlow.take(1) else statisticsFlow
    flow.collect {
        // Checking cancellation first keeps a cancelled collector from dispatching the event.
        currentCoroutineContext().ensureActive()
        onEvent(ProgressSectionEvent.OnStatisticDataUpdated)
    }
}
