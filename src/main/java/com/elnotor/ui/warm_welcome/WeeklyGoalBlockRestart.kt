/*
 * Keeps a UiState.ContentNew and a modifier, and calling it from a composition renders
 * WeeklyGoalBlock again, passing the stored state as uiState.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class WeeklyGoalBlockRestart(
    @Suppress("PropertyName") private val `$restartable_property_content`: UiState.ContentNew,
    @Suppress("PropertyName") private val `$restartable_property_modifier`: Modifier,
) {
    @Composable
    operator fun invoke() = WeeklyGoalBlock(
        uiState = `$restartable_property_content`,
        modifier = `$restartable_property_modifier`,
    )
}
