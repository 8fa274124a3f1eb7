package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.snapshots.SnapshotStateMap

class CurrentWeekObeseItemLastOffsetLambda(
    private val itemOffsets: SnapshotStateMap<Any, Float>
) : () -> Float {
    /**
     * Uses the lowest item, the one laid out last; the map keeps no insertion order. It throws
     * NoSuchElementException while the map is empty.
     */
    override fun invoke(): Float {
        return itemOffsets.values.max()
    }
}
