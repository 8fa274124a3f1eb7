/*
 * Records a main workout's horizontal center in offsets, keyed by the workout itself:
 * positionInAncestor(2).x plus half its width, replacing any earlier value on each call.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.center

class CurrentWeekObeseWorkoutPositionLambda(
    private val offsets: SnapshotStateMap<Any, Float>,
    private val workout: MainWorkoutItemUiState,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val xPosition = coordinates.positionInAncestor(2).x
        offsets[workout] = xPosition + coordinates.size.center.x
    }
}
