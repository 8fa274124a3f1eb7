/*
 * Error handler for the main content load that remembers main content loading as the step to retry
 * and stores the exception in state so the screen can show it.
 */
package com.elnotor.ui.progress_section

import tech.torravel.fitapps_arch.mvi.MviViewModel

internal class HandleMainContentLoadErrorAction(private val viewModel: ProgressSectionViewModel) {

    suspend operator fun invoke(scope: MviViewModel<ProgressSectionState, ProgressSectionEvent, ProgressSectionEffect>.ModificationScope, exception: Exception): Boolean {
        viewModel.retryAction = RetryAction.MainContentLoading
        scope.changeState { previousState -> previousState.copy(mainContentError = exception) }
        // Returns true, whereas HandleNextMonthLoadErrorAction returns false for its error.
        return true
    }
}
