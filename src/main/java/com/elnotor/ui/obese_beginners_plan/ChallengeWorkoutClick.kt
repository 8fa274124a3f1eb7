/*
 * Opens the additional workout matching a clicked challenge id, and opens it only from inside the
 * block handed to the payment gate.
 */
package com.elnotor.ui.obese_beginners_plan

import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom

internal suspend fun ObeseBeginnersPlanViewModel.onChallengeWorkoutClick(id: Int) {
    val workout = workouts?.additionalWorkouts?.find { it.challengeId == id }
    openPaymentBeforeWorkoutIfNeeded {
        // If no workout matches, the block opens nothing.
        workout?.let { openWorkout(workout, WorkoutStartedFrom.MAIN_SCREEN, WorkoutSource.CHALLENGE) }
    }
}
