/*
 * Reports a shown error to the event handler as OnErrorShowed.
 */
package com.elnotor.ui.progress_section

private class ErrorShownAction(private val onEvent: (ProgressSectionEvent) -> Unit) {
    operator fun invoke(error: Throwable) {
        onEvent(ProgressSectionEvent.OnErrorShowed(error))
    }
}
