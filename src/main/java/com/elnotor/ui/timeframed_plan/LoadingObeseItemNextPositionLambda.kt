/*
 * Stores a later item's vertical center in the shared itemPositions map one key past its index,
 * leaving key 0 to the first-position writer.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.center

private class LoadingObeseItemNextPositionLambda(
    private val itemPositions: SnapshotStateMap<Int, Float>,
    private val index: Int
) : (LayoutCoordinates) -> Unit {
    // Stores the vertical center of the item in root coordinates.
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        // Index 2 writes key 3; a top at 200 with height 40 stores 220.
        itemPositions[index + 1] = layoutCoordinates.positionInRoot().y +
                layoutCoordinates.size.center.y
    }
}
