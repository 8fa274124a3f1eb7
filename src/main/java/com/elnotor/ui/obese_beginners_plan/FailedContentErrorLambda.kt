/*
 * Suspending block that reports the failure to onEvent as UiEvent.OnErrorShown; the scope argument
 * is not used.
 */
package com.elnotor.ui.obese_beginners_plan

import kotlinx.coroutines.CoroutineScope

internal class FailedContentErrorLambda(
    private val onEvent: (UiEvent) -> Unit,
    private val error: Throwable
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onEvent(UiEvent.OnErrorShown(error))
    }
}
