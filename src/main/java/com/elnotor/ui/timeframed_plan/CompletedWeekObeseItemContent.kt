/*
 * Renders CompletedWeekObeseItem from the captured completed-week state, event callback and
 * modifier whenever this object is invoked inside a composition.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class CompletedWeekObeseItemContent(
    private val completed: WeeklyPlanUiState.Completed,
    private val onEvent: (UiEvent) -> Unit,
    private val modifier: Modifier
) {

    @Composable
    operator fun invoke() {

        CompletedWeekObeseItem(completed, onEvent, modifier)
    }
}
