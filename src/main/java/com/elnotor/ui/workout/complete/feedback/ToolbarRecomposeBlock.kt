/*
 * Keeps the visibility flag, the event callback and the modifier, and draws Toolbar with them
 * whenever invoke runs in a composable.
 */
package com.elnotor.ui.workout.complete.feedback

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class ToolbarRecomposeBlock(
    private val visible: Boolean,
    private val onEvent: (UiEvent) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
) {
    @Composable operator fun invoke() {
        Toolbar(visible, onEvent, modifier)
    }
}
