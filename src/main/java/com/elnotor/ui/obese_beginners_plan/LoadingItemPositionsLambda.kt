/*
 * Returns the result of i0 applied to the current values of positions, read again on each call.
 */
package com.elnotor.ui.obese_beginners_plan

import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlin.collections.CollectionsKt

internal class LoadingItemPositionsLambda(
    private val positions: SnapshotStateMap<Int, Float>
) : Function0<Any?> {
    override fun invoke(): Any? {
        return CollectionsKt.i0(positions.values)
    }
}
