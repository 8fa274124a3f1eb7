/*
 * Holds the screen state. Every variant carries the toolbar state, but only Content holds list
 * items, and it works out its week summaries from them when it is built.
 */
package com.elnotor.ui.obese_beginners_plan

import androidx.compose.runtime.Immutable

@Immutable
sealed interface UiState {

    val toolbarState: ToolbarUiState

    data class Loading(
        override val toolbarState: ToolbarUiState
    ) : UiState

    data class LoadingFailed(
        override val toolbarState: ToolbarUiState,
        val throwable: Throwable
    ) : UiState

    @Immutable
    data class Content(
        override val toolbarState: ToolbarUiState,
        val screenListItems: List<ScreenListItemUiState>,
    ) : UiState {


        val weeklyPlanItems =
            screenListItems.filterIsInstance<WeeklyPlanUiState>()

        val allWeeksCompleted = weeklyPlanItems.all { it is WeeklyPlanUiState.Completed }

        /**
         * For example, a Completed week with goal 5, a Current week at 2 and a Future week add up
         * to 5 + 2 + 0 = 7.
         */
        val totalProgress = weeklyPlanItems.sumOf { it.progress }

        val currentItemIndex = if (screenListItems.last() is ObChecklistUiState) {
            0
        } else {
            // indexOfFirst gives -1 when there is no current week and no banner, and coerceAtLeast
            // raises that to 0.
            screenListItems
                .indexOfFirst { it is WeeklyPlanUiState.Current || it is PlanCompletedBannerUiState }
                .coerceAtLeast(0)
        }
    }
}
