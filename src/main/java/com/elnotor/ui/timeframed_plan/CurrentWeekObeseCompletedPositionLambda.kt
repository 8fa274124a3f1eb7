/*
 * On each call, records a completed item's horizontal center in offsets keyed by the item. When
 * the item sits at the list's last index and was completed today, it also passes its left x minus
 * 8 converted by toPx to onTodayPositioned.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.center
import java.time.LocalDate
import tech.torravel.fitapps_compose_core.extensions.toPx

class CurrentWeekObeseCompletedPositionLambda(
    private val index: Int,
    private val current: WeeklyPlanUiState.Current,
    private val item: CompletedActivityItemUiState,
    private val onTodayPositioned: (Float) -> Unit,
    private val density: Density,
    private val offsets: SnapshotStateMap<Any, Float>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val xPosition = coordinates.positionInAncestor(2).x
        val isFirst =
            index == current.completedActivityItems.lastIndex
        // LocalDate.now() uses the system default zone, so this match depends on the device clock
        // and date.
        if (isFirst && item.completionDate.toLocalDate() == LocalDate.now()) {
            onTodayPositioned(xPosition - 8.toPx(density))
        }
        offsets[item] = xPosition + coordinates.size.center.x
    }
}
