/*
 * Marks previous-page loading as the retry action and always returns false.
 */
package com.elnotor.ui.progress_section

internal fun ProgressSectionViewModel.handlePreviousMonthLoadError(e: Exception): Boolean {
    retryAction = RetryAction.PreviousPageLoading
    return false
}
