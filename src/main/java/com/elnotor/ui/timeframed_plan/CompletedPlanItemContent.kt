/*
 * Renders CompletedPlanItem from the captured banner state, event callback and modifier whenever
 * this object is invoked inside a composition.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class CompletedPlanItemContent(
    private val state: PlanCompletedBannerUiState,
    private val onEvent: (UiEvent) -> Unit,
    private val modifier: Modifier
) {

    @Composable
    operator fun invoke() {

        CompletedPlanItem(state, onEvent, modifier)
    }
}
