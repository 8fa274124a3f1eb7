/*
 * Passes each streak info from the flow to the view model as an update event; with useLatest true,
 * take(1) ends collection after the first value.
 */
package com.elnotor.ui.progress_section

import com.elnotor.domain.model.workout.StreakInfo
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal suspend fun ProgressSectionViewModel.collectStreakInfo(
    streakInfoFlow: Flow<StreakInfo>,
    useLatest: Boolean = true
) {
    val flow = if (useLatest) streakInfoFlow.take(1) else streakInfoFlow
    flow.collect {
        currentCoroutineContext().ensureActive()
        onEvent(ProgressSectionEvent.OnStreakInfoUpdated(it))
    }
}
