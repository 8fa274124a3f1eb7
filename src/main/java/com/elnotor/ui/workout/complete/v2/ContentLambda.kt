/*
 * Captures the summary screen inputs, and its Content call passes them positionally to the Content
 * composable overload.
 */
package com.elnotor.ui.workout.complete.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ContentLambda(
    private val onItemClick: (SummaryItemAction) -> Unit,
    private val uiState: SummaryUiState,
    private val showConfetti: Boolean,
    private val isLoading: Boolean,
    private val modifier: Modifier,
    private val onContinue: () -> Unit
) : ComposeContent {

    @Composable
    override fun Content() {
        // The arguments are positional. Because showConfetti and isLoading are both Boolean,
        // swapping them would still compile.
        Content(
            modifier,
            uiState,
            onContinue,
            onItemClick,
            showConfetti,
            isLoading
        )
    }
}
