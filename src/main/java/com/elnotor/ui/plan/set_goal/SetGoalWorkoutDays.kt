/*
 * Renders the goal screen content with the default days state and callbacks that do nothing.
 */
package com.elnotor.ui.plan.set_goal

import androidx.compose.runtime.Composable

import com.elnotor.domain.model.workout_days.WorkoutDaysScreenState

@Composable
internal fun SetGoalWorkoutDays() {
    SetGoalScreenContent(
        daysState = WorkoutDaysScreenState.defaultState,
        onDayClick = {  },
        onSubmit = {  },
    )
}
