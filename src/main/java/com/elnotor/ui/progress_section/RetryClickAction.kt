/*
 * Sends OnRetryClicked to the event handler when invoked.
 */
package com.elnotor.ui.progress_section

private class RetryClickAction(private val onEvent: (ProgressSectionEvent) -> Unit) {
    operator fun invoke() {
        onEvent(ProgressSectionEvent.OnRetryClicked)
    }
}
