package com.elnotor.ui.obese_beginners_plan

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.center

internal class CompletedActivityOffsetLambda(
    private val it: SnapshotStateMap<CompletedActivityItemUiState, Float>,
    private val state: CompletedActivityItemUiState,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        // Vertical center of the item relative to the ancestor two levels up, as the screen measures it
        val offsetY = layoutCoordinates.getParentOffset(2)
            .y + layoutCoordinates.size.center.y
        // Each layout pass overwrites this state's entry; e.g. parent offset 120 plus half of
        // height 80 stores 160.
        it[state] = offsetY
    }
}
