/*
 * Renders WeeklyRecapScreen with fixed sample Content: week 1, three workouts, 40 minutes, a 15
 * percent increase and three dated bars whose fractions run from 0.5 to 1.0. It passes an empty
 * callback and a bare Modifier.
 */
package com.elnotor.ui.recap

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.toImmutableList
import elnotor.workout.home.gym.abs.loseweight.R

/**
 * weekResId is left to its default, so weekTagResId(1) yields recap_week2_tag.
 */
internal val recapScreenLambda: @Composable () -> Unit = {
    WeeklyRecapScreen(
        UiState.Content(
            fromPlan = true,
            weekNumber = 1,
            titleResId = R.string.recap_title1,
            workoutsCount = 3,
            timeMinutes = 40,
            percentageIncrease = 15,
            workoutItems = listOf(
                WorkoutInfo(date = "24 May", number = 25, fraction = 0.5f),
                WorkoutInfo(date = "31 May", number = 25, fraction = 0.5f),
                WorkoutInfo(date = "1 April", number = 50, fraction = 1.0f)
            ).toImmutableList()
        ),
        {},
        Modifier
    )
}
