/*
 * Maps a state flow to nullable showProgress values; each collect starts a fresh upstream
 * collection through ShowProgressCollector.
 */
package com.elnotor.ui.progress_section

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ShowProgressFlow(
    private val upstream: Flow<ProgressSectionState>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(ShowProgressCollector(collector))
    }
}
