/*
 * Collects a flow into an OpenedPageCollector for this view model, suspending until it ends;
 * collectOnce stops after the first value.
 */
package com.elnotor.ui.progress_section

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

internal suspend fun <T> ProgressSectionViewModel.launchAndCollectFlow(
    flow: Flow<T>,
    collectOnce: Boolean
) {
    if (collectOnce) {
        flow.take(1)
    } else {
        flow
    }.collect(
        OpenedPageCollector(this)
    )
}
