/*
 * Reducer that replaces the month list with a persistent copy of the given statistics and sets the
 * selected page in the same copy, so both change together.
 */
package com.elnotor.ui.progress_section

import com.elnotor.ui.progress_section.models.MonthStatisticUI
import kotlinx.collections.immutable.toPersistentList

internal class StatisticDataUpdatedReducer(
    private val statistics: List<MonthStatisticUI>,
    private val page: Int
) : (ProgressSectionState) -> ProgressSectionState {

    override fun invoke(state: ProgressSectionState): ProgressSectionState {
        return state.copy(
            months = statistics.toPersistentList(),
            selectedPage = page
        )
    }
}
