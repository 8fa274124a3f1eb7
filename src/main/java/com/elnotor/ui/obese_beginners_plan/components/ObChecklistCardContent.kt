/*
 * Renders ObChecklistCard from the captured checklist state, event handler and modifier whenever
 * invoked as a composable.
 */
package com.elnotor.ui.obese_beginners_plan.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elnotor.ui.obese_beginners_plan.ObChecklistUiState
import com.elnotor.ui.obese_beginners_plan.UiEvent

private class ObChecklistCardContent(
    private val state: ObChecklistUiState,
    private val onEvent: (UiEvent) -> Unit,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each value goes through unchanged, so the card's events reach the caller's onEvent.
        ObChecklistCard(
            state = state,
            onEvent = onEvent,
            modifier = modifier
        )
    }
}
