/*
 * Composable function object for the completed checklist; it stores the callback and modifier and
 * hands both to completedChecklistItem.
 */
package com.elnotor.ui.timeframed_plan.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elnotor.ui.timeframed_plan.UiEvent

internal class CompletedChecklistItemContent(
    private val onEvent: (UiEvent) -> Unit,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // The modifier goes first here, the reverse of the constructor order.
        completedChecklistItem(modifier, onEvent)
    }
}
