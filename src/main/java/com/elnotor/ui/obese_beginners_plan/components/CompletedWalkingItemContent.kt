/*
 * Holds a completed walking entry and a modifier as a composable function object; each call passes
 * both straight to CompletedWalkingItem.
 */
package com.elnotor.ui.obese_beginners_plan.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elnotor.ui.obese_beginners_plan.CompletedActivityItemUiState

private class CompletedWalkingItemContent(
    private val walking: CompletedActivityItemUiState.Walking,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CompletedWalkingItem(walking = walking, modifier = modifier)
    }
}
