/*
 * Chooses what a plan screen state renders: a loading view, a failure view with retry, or the
 * loaded content.
 */
package com.elnotor.ui.obese_beginners_plan

import androidx.compose.runtime.Composable

internal class ContentStateLambda(
    private val onContentAction: (Action) -> Unit,
) {

    @Composable
    operator fun invoke(
        targetUiState: UiState,
    ) {
        // Both the retry and content actions go through the same callback; other states draw
        // nothing.
        when (targetUiState) {
            is UiState.Loading -> LoadingContent()
            is UiState.LoadingFailed -> FailedContent(
                error = targetUiState.throwable,
                onRetryClick = onContentAction,
            )

            is UiState.Content -> Content(
                content = targetUiState,
                onAction = onContentAction,
            )

            else -> Unit
        }
    }
}
