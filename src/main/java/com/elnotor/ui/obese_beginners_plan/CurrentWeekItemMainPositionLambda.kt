/*
 * Stores a main workout row's vertical centre in positions under its state, taking the
 * getParentOffset(2) offset plus half the measured height; each layout pass overwrites the
 * previous entry.
 */
package com.elnotor.ui.obese_beginners_plan

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.center

internal class CurrentWeekItemMainPositionLambda(
    private val positions: SnapshotStateMap<MainWorkoutItemUiState, Float>,
    private val state: MainWorkoutItemUiState
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        val mainItemPos = coordinates.getParentOffset(2)
        positions[state] = mainItemPos.y + coordinates.size.center.y
    }
}
