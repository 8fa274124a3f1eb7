/*
 * Keeps a plain String title and a modifier, and draws the two-argument Title with them on invoke.
 */
package com.elnotor.ui.workout.complete.feedback

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class TitleRecomposeBlock(
    private val text: String,
    private val modifier: Modifier,
    private val changed: Int,
) {
    @Composable operator fun invoke() {
        Title(text, modifier)
    }
}
