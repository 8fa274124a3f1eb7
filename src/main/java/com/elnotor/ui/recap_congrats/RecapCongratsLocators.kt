/*
 * Supplies a fixed content state without confetti. It lists two completed weeks, the second set to
 * animate, then a current week at zero progress and a future week. The recap args are for week
 * number 1, with three workouts in 45 minutes.
 */
package com.elnotor.ui.recap_congrats

import com.elnotor.ui.recap.WeeklyRecapArgs
import elnotor.workout.home.gym.abs.loseweight.R

/** Sample data for the recap congratulations screen's preview: week 2 just completed. */
internal object RecapCongratsLocators {

    /**
     * getTitleResId(1) fills both the week and title ids. A null percentageIncrease and an empty
     * workoutItems leave the recap with no change figure and no workout list.
     */
    fun provideUiState(): UiState.Content = UiState.Content(
        needShowConfetti = false,
        titleResId = R.string.congratulations,
        screenListItems = listOf(
            WeeklyPlanUiState.Completed(weekIndex = 0, weekGoal = 3, animateCompletion = false),
            WeeklyPlanUiState.Completed(weekIndex = 1, weekGoal = 3, animateCompletion = true),
            WeeklyPlanUiState.Current(weekIndex = 2, weekGoal = 4, weekProgress = 0),
            WeeklyPlanUiState.Future(weekIndex = 3, weekGoal = 4),
        ),
        recapInfo = WeeklyRecapArgs(
            fromPlan = true,
            weekNumber = 1,
            weekResId = getTitleResId(1),
            titleResId = getTitleResId(1),
            workoutsCount = 3,
            timeMinutes = 45,
            percentageIncrease = null,
            workoutItems = emptyList(),
        ),
    )
}
