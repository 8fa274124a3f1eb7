/*
 * Picks the screen for a UiState and hands the captured onEvent to the content and failure
 * screens; any other UiState subtype draws nothing.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.Composable

private class TimeFramedPlanContentLambda(private val onEvent: (UiEvent) -> Unit) :
    @Composable (UiState) -> Unit {
    @Composable
    override fun invoke(targetUiState: UiState) {
        when (targetUiState) {
            is UiState.Content -> {
                TimeFramedContent(targetUiState, onEvent)
            }

            is UiState.LoadingFailed -> {
                FailedContent(onEvent)
            }

            is UiState.Loading -> {
                // The loading screen gets only isObeseFlow, as its enabled flag, and no event
                // handler.
                LoadingContent(enabled = targetUiState.isObeseFlow)
            }

            else -> {
            }
        }
    }
}
