/*
 * Supplies sample summary states so Compose previews can render each one.
 */
package com.elnotor.ui.workout.complete.v2

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class PreviewProvider : PreviewParameterProvider<SummaryUiState> {

    /**
     * Builds each state from empty() as loading, error, or explicitly not loading.
     */
    override val values: Sequence<SummaryUiState> get() = sequenceOf(
        SummaryUiState.empty().copy(
            isLoading = true
        ),
        SummaryUiState.empty().copy(
            isError = true
        ),
        SummaryUiState.empty().copy(
            isLoading = false
        ),
    )
}
