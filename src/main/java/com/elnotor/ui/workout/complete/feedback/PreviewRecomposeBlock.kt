/*
 * Draws Preview, which takes no arguments, whenever invoke runs in a composable.
 */
package com.elnotor.ui.workout.complete.feedback

import androidx.compose.runtime.Composable

private class PreviewRecomposeBlock(
    private val changed: Int,
) {
    @Composable operator fun invoke() {
        Preview()
    }
}
