/*
 * A composable function object that forwards its stored modifier, background colour and optional
 * colour to DoneIcon. The nullable colour is passed on as is.
 */
package com.elnotor.ui.workout.complete.feedback

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

private class DoneIconContent(
    private val modifier: Modifier,
    private val backgroundColor: Color,
    private val color: Color?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DoneIcon(
            modifier = modifier,
            backgroundColor = backgroundColor,
            color = color
        )
    }
}
