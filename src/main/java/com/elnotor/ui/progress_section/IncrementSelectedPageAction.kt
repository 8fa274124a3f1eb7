/*
 * Pure reducer that advances the selected page by one without an upper bound, the counterpart of
 * DecrementSelectedPageAction.
 */
package com.elnotor.ui.progress_section

internal object IncrementSelectedPageAction : (ProgressSectionState) -> ProgressSectionState {

    override fun invoke(state: ProgressSectionState): ProgressSectionState {
        return state.copy(selectedPage = state.selectedPage + 1)
    }
}
