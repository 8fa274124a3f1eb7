/*
 * Reducer that copies the state, taking currentStreakWeeksCount from the streak info's current
 * value and leaving other fields as they were.
 */
package com.elnotor.ui.progress_section

import com.elnotor.domain.model.workout.StreakInfo

internal class StreakInfoUpdatedReducer(
    private val info: StreakInfo
) : (ProgressSectionState) -> ProgressSectionState {

    override fun invoke(state: ProgressSectionState): ProgressSectionState {
        return state.copy(
            currentStreakWeeksCount = info.currentValue
        )
    }
}
