/*
 * Returns the offset values of a SnapshotStateMap copied into a new list.
 */
package com.elnotor.ui.obese_beginners_plan

import androidx.compose.runtime.snapshots.SnapshotStateMap

internal class CompletedWeekItemsLambda(
    private val it: SnapshotStateMap<CompletedActivityItemUiState, Float>
) : () -> Any {
    override fun invoke(): Any {
        return it.values.toList()
    }
}
