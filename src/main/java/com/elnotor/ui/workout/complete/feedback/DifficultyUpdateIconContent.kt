/*
 * Wraps the call to DifficultyUpdateIcon in a composable function object that passes the stored
 * modifier through unchanged each time it is invoked.
 */
package com.elnotor.ui.workout.complete.feedback

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class DifficultyUpdateIconContent(
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DifficultyUpdateIcon(modifier)
    }
}
