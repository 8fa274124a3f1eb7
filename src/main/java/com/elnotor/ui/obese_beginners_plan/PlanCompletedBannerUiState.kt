/*
 * A list item for the plan-completed banner, carrying additional activity items under one fixed
 * key.
 */
package com.elnotor.ui.obese_beginners_plan

import androidx.compose.runtime.Immutable

@Immutable
data class PlanCompletedBannerUiState(val additionalActivityItems: List<ScreenListItemUiState>) :
    ScreenListItemUiState {
    override val key: String get() = "PlanCompletedHeaderUiState"
}
