/*
 * Acts as a position getter that returns the last value in the shared position map's iteration
 * order.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.snapshots.SnapshotStateMap

private class CompletedWeekObeseLastPositionGetter(
    private val positions: SnapshotStateMap<CompletedActivityItemUiState, Float>
) : () -> Float {

    /**
     * Throws NoSuchElementException if called before any position has been recorded in the map.
     */
    override fun invoke() = positions.values.last()
}
