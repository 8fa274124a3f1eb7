/*
 * Maps each incoming ProgressSectionState to its selectedPage and forwards that Int to the
 * downstream collector.
 */
package com.elnotor.ui.progress_section

import kotlinx.coroutines.flow.FlowCollector

internal class SelectedPageCollector(
    private val downstream: FlowCollector<Int>
) : FlowCollector<ProgressSectionState> {
    override suspend fun emit(value: ProgressSectionState) {
        downstream.emit(value.selectedPage)
    }
}
