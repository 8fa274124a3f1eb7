/*
 * Records a loading row's vertical centre under key index + 1. The row built with index 0
 * therefore fills slot 1, leaving slot 0 to LoadingItemFirstPositionLambda.
 */
package com.elnotor.ui.obese_beginners_plan

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.center

internal class LoadingItemNextPositionLambda(
    private val positions: SnapshotStateMap<Int, Float>,
    private val index: Int
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        val itemPos = coordinates.getParentOffset(1)
        positions[index + 1] = itemPos.y + coordinates.size.center.y
    }
}
