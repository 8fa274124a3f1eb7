/*
 * Reads the last value in itemPositions' iteration order; on an empty map, last() throws
 * NoSuchElementException.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.snapshots.SnapshotStateMap

private class LoadingObeseItemLastPositionLambda(
    private val itemPositions: SnapshotStateMap<Int, Float>
) : () -> Float {
    override fun invoke() = itemPositions.values.last()
}
