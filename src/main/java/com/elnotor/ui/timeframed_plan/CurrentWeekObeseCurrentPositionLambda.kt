/*
 * On each call, records the current main workout's horizontal center in offsets under
 * current.currentMainWorkout, and may pass its left x minus 28 converted by toPx to onPositioned.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.center
import java.time.LocalDate
import tech.torravel.fitapps_compose_core.extensions.toPx

class CurrentWeekObeseCurrentPositionLambda(
    private val current: WeeklyPlanUiState.Current,
    private val onPositioned: (Float) -> Unit,
    private val density: Density,
    private val offsets: SnapshotStateMap<Any, Float>
) : (LayoutCoordinates) -> Unit {
    /**
     * Reports the current workout as the anchor when the last completed item is not from today.
     */
    override fun invoke(coordinates: LayoutCoordinates) {
        val xPosition = coordinates.positionInAncestor(1).x
        // True also when completedActivityItems is empty, since lastOrNull gives null and null
        // never equals today's date.
        val isLast = current.completedActivityItems.lastOrNull()?.completionDate?.toLocalDate() != LocalDate.now()
        if (isLast) {
            onPositioned(xPosition - 28.toPx(density))
        }
        offsets[current.currentMainWorkout] = xPosition + coordinates.size.center.x
    }
}
