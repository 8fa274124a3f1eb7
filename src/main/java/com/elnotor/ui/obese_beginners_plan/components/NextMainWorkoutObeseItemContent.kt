/*
 * Renders NextMainWorkoutObeseItem from the captured workout state and modifier when invoked; no
 * event handler is captured, so none is passed on.
 */
package com.elnotor.ui.obese_beginners_plan.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elnotor.ui.obese_beginners_plan.MainWorkoutItemUiState

private class NextMainWorkoutObeseItemContent(
    private val state: MainWorkoutItemUiState,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NextMainWorkoutObeseItem(state = state, modifier = modifier)
    }
}
