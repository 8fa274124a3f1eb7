/*
 * Keeps a modifier and draws OptionCheckmark with it whenever invoke runs inside a composable.
 */
package com.elnotor.ui.workout.complete.feedback

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class OptionCheckmarkRecomposeBlock(
    private val modifier: Modifier,
    private val changed: Int,
) {
    @Composable operator fun invoke() {
        OptionCheckmark(modifier)
    }
}
