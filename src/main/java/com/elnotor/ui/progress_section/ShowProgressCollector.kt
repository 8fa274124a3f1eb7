/*
 * Forwards each state's showProgress flag, which may be null, to the downstream collector, once
 * per state.
 */
package com.elnotor.ui.progress_section

import kotlinx.coroutines.flow.FlowCollector

internal class ShowProgressCollector(
    private val downstream: FlowCollector<Boolean?>
) : FlowCollector<ProgressSectionState> {
    override suspend fun emit(value: ProgressSectionState) {
        downstream.emit(value.showProgress)
    }
}
