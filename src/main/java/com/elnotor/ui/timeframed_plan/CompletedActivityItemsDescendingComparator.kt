/*
 * Orders completed activity items newest first by swapping the arguments to compareValues, which
 * also puts items with a null completion date last.
 */
package com.elnotor.ui.timeframed_plan

class CompletedActivityItemsDescendingComparator<T> : Comparator<CompletedActivityItemUiState> {
    override fun compare(
        first: CompletedActivityItemUiState,
        second: CompletedActivityItemUiState
    ): Int {
        return compareValues(second.completionDate, first.completionDate)
    }
}
