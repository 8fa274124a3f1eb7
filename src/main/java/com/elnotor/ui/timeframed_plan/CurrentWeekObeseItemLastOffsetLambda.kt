package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.snapshots.SnapshotStateMap

class CurrentWeekObeseItemLastOffsetLambda(
    private val itemOffsets: SnapshotStateMap<Any, Float>
) : () -> Float {
    /**
     * Uses the most recently inserted entry. It throws NoSuchElementException while the map is
     * empty.
     */
    override fun invoke(): Float {
        return itemOffsets.values.last()
    }
}
