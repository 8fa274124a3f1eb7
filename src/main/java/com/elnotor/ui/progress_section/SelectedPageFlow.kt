/*
 * Maps a state flow to its selected page: each collect subscribes upstream through a new
 * SelectedPageCollector.
 */
package com.elnotor.ui.progress_section

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedPageFlow(
    private val upstream: Flow<ProgressSectionState>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(SelectedPageCollector(collector))
    }
}
