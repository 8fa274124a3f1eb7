/*
 * Holds a SummaryUiState and a modifier so that Header can be rendered later through
 * ComposeContent, with both values fixed at construction.
 */
package com.elnotor.ui.workout.complete.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class HeaderLambda(
    private val uiState: SummaryUiState,
    private val modifier: Modifier
) : ComposeContent {

    @Composable
    override fun Content() {
        Header(
            uiState = uiState,
            modifier = modifier
        )
    }
}
