/*
 * Records the main workout row's vertical centre in positions under current.currentMainWorkout,
 * taking the getParentOffset(1) offset and adding half the row height. It also reports the row's y
 * minus dpToPx(28, density) to function, in just the cases where
 * CurrentWeekItemActivityPositionLambda does not.
 */
package com.elnotor.ui.obese_beginners_plan

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.center
import java.time.LocalDate
import tech.torravel.fitapps_compose_core.extensions.dpToPx

internal class CurrentWeekItemFallbackPositionLambda(
    private val current: WeeklyPlanUiState.Current,
    private val function: (Float) -> Unit,
    private val density: Density,
    private val positions: SnapshotStateMap<Any, Float>
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        val mainWorkoutPos = coordinates.getParentOffset(1)
        // Reports this position unless the last completed activity was completed today
        if (current.completedActivityItems.lastOrNull()?.completionDate?.toLocalDate() != LocalDate.now()) {
            function(mainWorkoutPos.y - dpToPx(28, density))
        }
        positions[current.currentMainWorkout] = mainWorkoutPos.y + coordinates.size.center.y
    }
}
