/*
 * Wraps the checklist event callback in a no-argument click handler that sends
 * OnCloseChecklistClick when invoked.
 */
package com.elnotor.ui.obese_beginners_plan.components

import com.elnotor.ui.obese_beginners_plan.ObChecklistUiEvent

internal class CompletedChecklistCloseAction(
    private val onEvent: (ObChecklistUiEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(ObChecklistUiEvent.OnCloseChecklistClick)
    }
}
