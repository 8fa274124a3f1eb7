/*
 * Models the screen as loading, failed or showing content, with the toolbar state present in all
 * three. Content derives its week data from the list items once, at construction.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.Immutable

@Immutable
sealed interface UiState {

    val toolbarState: ToolbarUiState

    data class Loading(
        override val toolbarState: ToolbarUiState,
        val isObeseFlow: Boolean,
    ) : UiState

    data class LoadingFailed(
        override val toolbarState: ToolbarUiState,
    ) : UiState

    @Immutable
    data class Content(
        override val toolbarState: ToolbarUiState,
        val screenListItems: List<ScreenListItemUiState>,
        val isObeseFlow: Boolean,
    ) : UiState {

        /**
         * Only the weekly-plan rows, in list order; banners and checklists are dropped.
         */
        val weeklyPlans: List<WeeklyPlanUiState> = screenListItems.filterIsInstance<WeeklyPlanUiState>()

        /**
         * An empty weeklyPlans list yields true.
         */
        val allWeeksCompleted = weeklyPlans.all { it is WeeklyPlanUiState.Completed }

        val totalProgress = weeklyPlans.sumOf { item -> item.weekProgress }

        /**
         * screenListItems must not be empty, because last() throws when Content is built. A
         * trailing checklist forces index 0.
         */
        val firstCurrentIndex = if (screenListItems.last() is ObChecklistUiState) {
            0
        } else {
            // First current week or completed-plan banner; 0 if neither is present.
            screenListItems.indexOfFirst { it is WeeklyPlanUiState.Current || it is PlanCompletedBannerUiState }
                .coerceAtLeast(0)
        }
    }
}
