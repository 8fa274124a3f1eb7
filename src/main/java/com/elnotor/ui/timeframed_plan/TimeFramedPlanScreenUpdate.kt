/*
 * Wraps a TimeFramedPlanScreen call so the screen can be invoked as a stored function object.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class TimeFramedPlanScreenUpdate(
    private val uiState: UiState,
    private val onAction: (Any?) -> Unit,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        // onAction is passed on as the screen's onEvent handler.
        TimeFramedPlanScreen(
            uiState = uiState,
            onEvent = onAction,
            modifier = modifier
        )
    }
}
