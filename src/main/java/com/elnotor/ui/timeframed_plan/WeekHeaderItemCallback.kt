/*
 * A single stateless callback on LayoutCoordinates whose invoke does nothing with them.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.ui.layout.LayoutCoordinates

private object WeekHeaderItemCallback : Function1<LayoutCoordinates, Unit> {
    // Intentionally ignores the layout coordinates
    override fun invoke(coordinates: LayoutCoordinates) {
    }
}
