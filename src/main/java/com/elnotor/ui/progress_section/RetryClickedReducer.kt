package com.elnotor.ui.progress_section

/**
 * Only the secondary error is cleared; all other state carries over unchanged.
 */
internal object RetryClickedReducer : (ProgressSectionState) -> ProgressSectionState {
    override fun invoke(state: ProgressSectionState): ProgressSectionState {
        return state.copy(
            // Clear the secondary (action) error when the user retries
            actionError = null
        )
    }
}
