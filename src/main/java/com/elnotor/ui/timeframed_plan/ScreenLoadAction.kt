/*
 * Tracks the screen load with the first content state from uiState.
 */
package com.elnotor.ui.timeframed_plan

import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun TimeFramedPlanViewModel.screenLoadAction() {
    // If uiState completes without any content state, nothing is tracked.
    val contentState = uiState.filterIsInstance<UiState.Content>().firstOrNull() ?: return
    trackScreenLoad(contentState)
}
