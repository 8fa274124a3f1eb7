/*
 * Records where one completed activity row sits, called with that row's LayoutCoordinates. It
 * stores the row's vertical centre in the shared positions map under the row's state. The last
 * row, if it was completed today, also sends its top to function.
 */
package com.elnotor.ui.obese_beginners_plan

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.center
import java.time.LocalDate
import tech.torravel.fitapps_compose_core.extensions.dpToPx

internal class CurrentWeekItemActivityPositionLambda(
    private val index: Int,
    private val current: WeeklyPlanUiState.Current,
    private val state: CompletedActivityItemUiState,
    private val function: (Float) -> Unit,
    private val density: Density,
    private val positions: SnapshotStateMap<CompletedActivityItemUiState, Float>
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        val pos = coordinates.getParentOffset(2)
        // Only the last activity, when it was completed today, reports its position
        if (index == current.completedActivityItems.size - 1 &&
            state.completionDate.toLocalDate() == LocalDate.now()
        ) {
            // The reported value is the row's y minus the result of dpToPx(8, density).
            function(pos.y - dpToPx(8, density))
        }
        // The centre is the y offset plus half the height, so a row at y 100 with height 60 is
        // stored as 130.
        positions[state] = pos.y + coordinates.size.center.y
    }
}
