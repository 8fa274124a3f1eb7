/*
 * Turns pager page indices from the flow into page-changed events, handling only the first index
 * unless useLatest is false.
 */
package com.elnotor.ui.progress_section

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal suspend fun ProgressSectionViewModel.collectPageChanges(
    pagerStateFlow: Flow<Int>,
    useLatest: Boolean = true
) {
    val flow = if (useLatest) pagerStateFlow.take(1) else pagerStateFlow
    flow.collect {
        // Throws once the coroutine is cancelled, so no event follows cancellation.
        currentCoroutineContext().ensureActive()
        onEvent(ProgressSectionEvent.OnPageChanged(it))
    }
}
