/*
 * Click handler that sends OnCloseChecklistClick to onEvent on every call and does nothing else.
 */
package com.elnotor.ui.timeframed_plan.components

import com.elnotor.ui.timeframed_plan.UiEvent

internal class CompletedChecklistItemCloseClick(
    private val onEvent: (UiEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent.invoke(UiEvent.OnCloseChecklistClick)
    }
}
