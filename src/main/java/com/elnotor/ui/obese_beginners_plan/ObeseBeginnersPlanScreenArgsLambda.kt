/*
 * Holds a screen state, action callback and modifier, and on invocation renders
 * ObeseBeginnersPlanScreen with them as given.
 */
package com.elnotor.ui.obese_beginners_plan

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class ObeseBeginnersPlanScreenArgsLambda(
    private val uiState: UiState,
    private val onAction: (Action) -> Unit,
    private val modifier: Modifier,
) {

    @Composable
    operator fun invoke() {
        ObeseBeginnersPlanScreen(
            uiState = uiState,
            onAction = onAction,
            modifier = modifier,
        )
    }
}
