/*
 * Holds the arguments for one Title call and replays that call each time invoke runs inside a
 * composable.
 */
package com.elnotor.ui.workout.complete.feedback

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString

private class AnnotatedTitleRecomposeBlock(
    private val text: AnnotatedString,
    private val modifier: Modifier,
    private val color: Color,
    private val changed: Int,
    private val changed1: Int,
) {
    @Composable operator fun invoke() {
        // Calls the Title overload that takes an AnnotatedString and a color.
        Title(text, modifier, color)
    }
}
