/*
 * Turns a no-argument click into an OnRetryClick event sent to the given handler.
 */
package com.elnotor.ui.timeframed_plan

private class NoConnectionRetryLambda(private val onRetryClick: (UiEvent) -> Unit) :
    () -> Unit {
    override fun invoke() {
        onRetryClick(UiEvent.OnRetryClick)
    }
}
