/*
 * Click handler that forwards UiEvent.OnRetryClick to onEvent.
 */
package com.elnotor.ui.obese_beginners_plan

internal class FailedContentRetryLambda(
    private val onEvent: (UiEvent) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onEvent(UiEvent.OnRetryClick)
    }
}
