/*
 * Renders the workout details screen as a composable function object that derives one of three
 * display states from the screen state and crossfades between them. Errors show a placeholder
 * whose retry and shown callbacks are forwarded as events through onEvent.
 */
package com.elnotor.ui.progress_section.workout_details

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.elnotor.ui.base.compose.errors.ErrorContentPlaceholderForThrowable
import com.elnotor.ui.progress_section.ContentState

private class WorkoutDetailsContent(
    private val state: WorkoutDetailsState,
    private val onEvent: (WorkoutDetailsEvent) -> Unit,
) : (@Composable () -> Unit) {

    @Composable
    override fun invoke() {
        // Loading takes precedence over an error; otherwise the content is shown
        val contentState = remember(state.showProgress, state.mainContentError) {
            when {
                state.showProgress -> ContentState.Progress
                state.mainContentError != null -> ContentState.Error(state.mainContentError)
                else -> ContentState.Content
            }
        }
        // During a transition the lambda may draw the outgoing state, so branches read
        // animatedState, not contentState.
        Crossfade(
            targetState = contentState,
            label = "screen main content state animation"
        ) { animatedState ->
            when (animatedState) {
                ContentState.Progress -> ScreenPlaceholder()
                ContentState.Content -> ScreenContent(state = state, onEvent = onEvent)
                is ContentState.Error -> {
                    // Retry clicks become OnContentRetryClicked, and the value passed to
                    // onErrorShowed is wrapped in OnErrorShowed.
                    ErrorContentPlaceholderForThrowable(
                        throwable = animatedState.throwable,
                        modifier = Modifier.fillMaxSize(),
                        onRetryClick = {
                            onEvent(WorkoutDetailsEvent.OnContentRetryClicked)
                        },
                        onErrorShowed = {
                            onEvent(WorkoutDetailsEvent.OnErrorShowed(it))
                        }
                    )
                }
                else -> {}
            }
        }
    }
}
