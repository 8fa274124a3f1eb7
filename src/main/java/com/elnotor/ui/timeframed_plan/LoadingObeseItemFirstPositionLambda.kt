/*
 * Stores the first item's vertical center under key 0 of the shared itemPositions map.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.center

private class LoadingObeseItemFirstPositionLambda(
    private val itemPositions: SnapshotStateMap<Int, Float>
) : (LayoutCoordinates) -> Unit {
    // Stores the vertical center of the item in root coordinates.
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        // A top at 100 with height 41 stores 120, because center halves the height with integer
        // division.
        itemPositions[0] = layoutCoordinates.positionInRoot().y + layoutCoordinates.size.center.y
    }
}
