/*
 * Holds the toolbar's weekly progress: a goal count, the count reached, a string resource for the
 * week title, and a loading flag.
 */
package com.elnotor.ui.timeframed_plan

import elnotor.workout.home.gym.abs.loseweight.R

data class ToolbarCurrentWeekProgressUiState(
    val weeklyGoal: Int,
    val weekProgress: Int,
    val weekTitleResId: Int,
    val isLoading: Boolean
) {
    companion object {
        /**
         * Loading placeholder with goal and progress both 3 and isLoading true.
         */
        val DEFAULT = ToolbarCurrentWeekProgressUiState(
            weeklyGoal = 3,
            weekProgress = 3,
            weekTitleResId = R.string.warm_welcome_week1_title_obese,
            isLoading = true
        )
    }
}
