/*
 * Pure reducer that moves the selected page back by one without clamping, so page 0 becomes -1.
 */
package com.elnotor.ui.progress_section

internal object DecrementSelectedPageAction : (ProgressSectionState) -> ProgressSectionState {
    override fun invoke(state: ProgressSectionState): ProgressSectionState {
        return state.copy(selectedPage = state.selectedPage - 1)
    }
}
