/*
 * Reducer built around one AppError that puts the error's reason into the state's next-page error;
 * ClearNextPageErrorAction sets it back to null.
 */
package com.elnotor.ui.progress_section

import tech.torravel.fitapps_core.data.AppError

internal class SetNextPageErrorAction(private val error: AppError) : (ProgressSectionState) -> ProgressSectionState {

    override fun invoke(state: ProgressSectionState): ProgressSectionState {
        return state.copy(nextPageError = error.reason)
    }
}
