/*
 * Renders MainWorkoutObeseItem from the captured state, event handler and modifier when invoked;
 * onEvent is passed on unwrapped, so the caller's own handler receives that item's events.
 */
package com.elnotor.ui.obese_beginners_plan.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elnotor.ui.obese_beginners_plan.MainWorkoutItemUiState
import com.elnotor.ui.obese_beginners_plan.UiEvent

private class MainWorkoutObeseItemContent(
    private val state: MainWorkoutItemUiState,
    private val onEvent: (UiEvent) -> Unit,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MainWorkoutObeseItem(state = state, onEvent = onEvent, modifier = modifier)
    }
}
