/*
 * A composable function object that forwards the click handler, the selected flag, the inner
 * content, the text and the modifier to the FeedbackOption overload that takes explicit content
 * and text instead of a RateOption.
 */
package com.elnotor.ui.workout.complete.feedback

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class FeedbackOptionInnerContent(
    private val onClick: () -> Unit,
    private val selected: Boolean,
    private val content: @Composable () -> Unit,
    private val text: String,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FeedbackOption(
            onClick = onClick,
            selected = selected,
            content = content,
            text = text,
            modifier = modifier
        )
    }
}
