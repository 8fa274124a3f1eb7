/*
 * Error handler for loading the next month that only records next-page loading as the retry step;
 * it leaves the state untouched and returns false, unlike the main content handler.
 */
package com.elnotor.ui.progress_section

import tech.torravel.fitapps_arch.mvi.MviViewModel

internal class HandleNextMonthLoadErrorAction(private val viewModel: ProgressSectionViewModel) {

    suspend operator fun invoke(scope: MviViewModel<ProgressSectionState, ProgressSectionEvent, ProgressSectionEffect>.ModificationScope, exception: Exception): Boolean {
        viewModel.retryAction = RetryAction.NextPageLoading
        return false
    }
}
