/*
 * Crossfades the progress section's main area between the screen content, a placeholder while
 * progress shows, and an error view that carries the throwable, passing onEvent to the content and
 * error views.
 */
package com.elnotor.ui.progress_section

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

private class ContentStateCrossfade(
    private val state: ProgressSectionState,
    private val onEvent: (ProgressSectionEvent) -> Unit
) {
    @Composable
    operator fun invoke() {
        // The branch is reread from state only when showProgress or mainContentError changes, so
        // other changes to state do not switch the shown branch.
        val contentState = remember(state.showProgress, state.mainContentError) {
            state.contentState
        }
        Crossfade(
            targetState = contentState,
            label = "screen main content state animation",
        ) { targetState ->
            when (targetState) {
                ContentState.Content -> ScreenContent(state, onEvent)
                ContentState.Progress -> ScreenPlaceholder()
                is ContentState.Error -> ErrorContent(targetState.throwable, onEvent)
            }
        }
    }
}
