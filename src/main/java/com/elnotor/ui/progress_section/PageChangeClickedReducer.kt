/*
 * Reducer returning a copy of the state whose selectedPage is the clicked page, with other fields
 * unchanged.
 */
package com.elnotor.ui.progress_section

internal class PageChangeClickedReducer(
    private val page: Int
) : (ProgressSectionState) -> ProgressSectionState {

    override fun invoke(state: ProgressSectionState): ProgressSectionState {
        return state.copy(
            selectedPage = page
        )
    }
}
