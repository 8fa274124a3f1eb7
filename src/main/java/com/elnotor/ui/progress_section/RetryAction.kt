/*
 * Names which load to retry: previous page, next page, or main content.
 */
package com.elnotor.ui.progress_section

sealed class RetryAction {
    data object PreviousPageLoading : RetryAction()
    data object NextPageLoading : RetryAction()
    data object MainContentLoading : RetryAction()
}
