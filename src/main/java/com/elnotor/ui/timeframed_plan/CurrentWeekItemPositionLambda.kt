/*
 * Stores the node's horizontal center in offsetState on each call: positionInAncestor(2).x plus
 * half the width, e.g. x 100 and width 40 give 120.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.center

class CurrentWeekItemPositionLambda(
    private val offsetState: MutableFloatState
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        offsetState.floatValue = coordinates.positionInAncestor(2).x + coordinates.size.center.x
    }
}
