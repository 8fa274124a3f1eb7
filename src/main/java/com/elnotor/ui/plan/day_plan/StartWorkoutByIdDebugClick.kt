/*
 * Runs startWorkoutByIdDebugBlock for the given id inside checkFreemiumForWorkoutScreen.
 */
package com.elnotor.ui.plan.day_plan

internal suspend fun DayPlanViewModel.startWorkoutByIdDebugClick(workoutId: Int) = checkFreemiumForWorkoutScreen {
    startWorkoutByIdDebugBlock(workoutId)
}
