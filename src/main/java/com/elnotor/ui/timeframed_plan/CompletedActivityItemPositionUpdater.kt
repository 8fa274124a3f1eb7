/*
 * Serves as a layout-coordinates callback that records where a completed activity item sits
 * horizontally, keyed by its state, in a snapshot map shared with the readers of those positions.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.center

private class CompletedActivityItemPositionUpdater(
    private val positions: SnapshotStateMap<CompletedActivityItemUiState, Float>,
    private val state: CompletedActivityItemUiState
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {

        // The stored value is the item's left edge from positionInAncestor(2) plus half its width,
        // so x 40 and width 61 store 40 + 30 = 70; a repeated state key overwrites its earlier
        // entry.
        positions[state] = coordinates.positionInAncestor(2).x + coordinates.size.center.x
    }
}
