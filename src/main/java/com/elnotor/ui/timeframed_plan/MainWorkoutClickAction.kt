/*
 * Opens the loaded plan's main workout through openPaymentBeforeWorkoutIfNeeded, so a payment
 * screen can be put before it. Both branches open from the main screen with the main workout
 * source.
 */
package com.elnotor.ui.timeframed_plan

import com.elnotor.ui.workout.builder.enums.WorkoutSource
import com.elnotor.ui.workout.preview.WorkoutStartedFrom

internal suspend fun TimeFramedPlanViewModel.mainWorkoutClickAction(weekNumber: Int?, dayOfTheWeek: String?) {
    val state = workouts ?: return
    val workout = state.mainWorkout ?: return
    // The opening steps are handed to this call as a block rather than run directly.
    openPaymentBeforeWorkoutIfNeeded {
        val entrySource = WorkoutStartedFrom.MAIN_SCREEN
        val workoutSource = WorkoutSource.MAIN
        // Only the obese flow passes the plan's week and day on to the workout.
        if (isObeseFlow) {
            openWorkout(
                recommendation = workout,
                entrySource = entrySource,
                workoutSource = workoutSource,
                timeFramedPlanDayOfTheWeek = dayOfTheWeek ?: workout.dayOfTheWeek,
                timeFramedPlanWeekNumber = weekNumber
            )
        } else {
            openWorkout(
                recommendation = workout,
                entrySource = entrySource,
                workoutSource = workoutSource
            )
        }
    }
}
