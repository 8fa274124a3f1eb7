/*
 * Bundles the checklist UI state, event callback and modifier into a composable function object;
 * invoking it passes all three to checklistItem.
 */
package com.elnotor.ui.timeframed_plan.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elnotor.ui.timeframed_plan.ObChecklistUiState
import com.elnotor.ui.timeframed_plan.UiEvent

/**
 * The state is fixed at construction, so showing a changed state needs a new instance.
 */
internal class ChecklistItemContent(
    private val state: ObChecklistUiState,
    private val onEvent: (UiEvent) -> Unit,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        checklistItem(state, onEvent, modifier)
    }
}
