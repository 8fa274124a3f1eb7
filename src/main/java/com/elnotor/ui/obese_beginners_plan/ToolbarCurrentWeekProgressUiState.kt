/*
 * Holds the toolbar's current-week progress values. defaultState supplies a goal of 3, progress of
 * 3 and the week-one title, with isLoading set to true.
 */
package com.elnotor.ui.obese_beginners_plan

import elnotor.workout.home.gym.abs.loseweight.R

data class ToolbarCurrentWeekProgressUiState(
    val weeklyGoal: Int,
    val weekProgress: Int,
    val weekTitleResId: Int,
    val isLoading: Boolean,
) {
    companion object {
        val defaultState = ToolbarCurrentWeekProgressUiState(
            weeklyGoal = 3,
            weekProgress = 3,
            weekTitleResId = R.string.warm_welcome_week1_title_obese,
            isLoading = true,
        )
    }
}
