/*
 * A composable function object that forwards the click handler, inner content, enabled flag and
 * modifier to FeedbackOptionCircleButton. The nested content lambda is passed on without being
 * invoked here.
 */
package com.elnotor.ui.workout.complete.feedback

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class FeedbackOptionCircleButtonContent(
    private val onClick: () -> Unit,
    private val content: @Composable () -> Unit,
    private val enabled: Boolean,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FeedbackOptionCircleButton(
            onClick = onClick,
            content = content,
            enabled = enabled,
            modifier = modifier
        )
    }
}
