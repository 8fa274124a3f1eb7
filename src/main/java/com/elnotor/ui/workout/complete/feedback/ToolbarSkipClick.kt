/*
 * A no-argument click handler that sends UiEvent.OnSkipClick to the stored callback.
 */
package com.elnotor.ui.workout.complete.feedback

private class ToolbarSkipClick(
    private val onEvent: (UiEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(UiEvent.OnSkipClick)
    }
}
