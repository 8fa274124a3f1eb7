/*
 * Pure reducer that clears the next-page error, leaving other state fields unchanged.
 */
package com.elnotor.ui.progress_section

internal object ClearNextPageErrorAction : (ProgressSectionState) -> ProgressSectionState {

    override fun invoke(state: ProgressSectionState): ProgressSectionState {
        return state.copy(nextPageError = null)
    }

}
