/*
 * Screen list item holding extra activity entries and an obese-flow flag, keyed by a fixed string.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.Immutable

@Immutable
data class PlanCompletedBannerUiState(
    val additionalActivityItems: List<AdditionalActivityItemUiState>,
    val isObeseFlow: Boolean,
) : ScreenListItemUiState {
    override val key = "PlanCompletedHeaderUiState"
}
