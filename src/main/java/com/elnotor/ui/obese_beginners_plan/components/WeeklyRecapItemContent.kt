/*
 * Renders WeeklyRecapItem for a captured weekly recap, event handler and modifier when invoked as
 * a composable; whatever events the item raises go to the caller's onEvent.
 */
package com.elnotor.ui.obese_beginners_plan.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elnotor.ui.obese_beginners_plan.CompletedActivityItemUiState
import com.elnotor.ui.obese_beginners_plan.UiEvent

private class WeeklyRecapItemContent(
    private val recap: CompletedActivityItemUiState.WeeklyRecap,
    private val onEvent: (UiEvent) -> Unit,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        WeeklyRecapItem(recap = recap, onEvent = onEvent, modifier = modifier)
    }
}
