/*
 * Serves as a layout-coordinates callback that writes an element's horizontal center into a shared
 * float state, which the matching getter reads.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.center

private class CompletedWeekPositionUpdater(
    private val positionState: MutableFloatState
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {

        // The element's left edge from positionInAncestor(2) plus half its width, so x 10 and
        // width 50 give 35.
        positionState.floatValue = coordinates.positionInAncestor(2).x + coordinates.size.center.x
    }
}
