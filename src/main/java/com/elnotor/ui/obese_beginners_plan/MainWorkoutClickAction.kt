/*
 * Turns a main-workout tap into a MainWorkoutPaymentAction that is passed to the view model's
 * payment check.
 */
package com.elnotor.ui.obese_beginners_plan

class MainWorkoutClickAction(
    private val viewModel: ObeseBeginnersPlanViewModel,
    private val workoutSource: String,
) {
    suspend fun run() {
        // Null workouts or main workout ends the tap silently.
        val workouts = viewModel.workouts ?: return
        val recommendation = workouts.mainWorkout ?: return

        viewModel.openPaymentBeforeWorkoutIfNeeded(
            MainWorkoutPaymentAction(viewModel, recommendation, workoutSource)
        )
    }
}
