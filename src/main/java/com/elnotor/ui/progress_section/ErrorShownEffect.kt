/*
 * A suspending effect that reports its stored error to the event handler as OnErrorShowed.
 */
package com.elnotor.ui.progress_section

import kotlinx.coroutines.CoroutineScope

private class ErrorShownEffect(
    private val onEvent: (ProgressSectionEvent) -> Unit,
    private val error: Throwable
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        onEvent(ProgressSectionEvent.OnErrorShowed(error))
    }
}
