/*
 * Stores the first loading row's vertical centre under key 0 in positions. The centre is the
 * getParentOffset(1) offset plus half the row height, so y 40 with height 20 gives 50.
 */
package com.elnotor.ui.obese_beginners_plan

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.center

internal class LoadingItemFirstPositionLambda(
    private val positions: SnapshotStateMap<Int, Float>
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        val pos = coordinates.getParentOffset(1)
        positions[0] = pos.y + coordinates.size.center.y
    }
}
