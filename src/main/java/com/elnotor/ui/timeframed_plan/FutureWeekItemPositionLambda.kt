/*
 * Writes the node's horizontal center, positionInAncestor(2).x plus half its width, into
 * offsetState on each call, overwriting the previous value.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.center

class FutureWeekItemPositionLambda(
    private val offsetState: MutableFloatState
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        offsetState.floatValue = coordinates.positionInAncestor(2).x + coordinates.size.center.x
    }
}
