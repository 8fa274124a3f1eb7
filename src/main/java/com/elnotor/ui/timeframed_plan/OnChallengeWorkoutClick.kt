/*
 * Handles a tap on a challenge workout card. When the commitment check passes and the view model
 * holds a challenge, it emits an effect that opens the commitment screen and stops. Otherwise it
 * opens the additional workout linked to challengeId, through openPaymentBeforeWorkoutIfNeeded. If
 * no workout matches, nothing opens.
 */
package com.elnotor.ui.timeframed_plan

import com.elnotor.ui.workout.builder.enums.WorkoutSource
import com.elnotor.ui.workout.preview.WorkoutStartedFrom

internal suspend fun TimeFramedPlanViewModel.onChallengeWorkoutClick(challengeId: Int) {
    val challenge = this.challenge
    val challengeFork = shouldPerformChallengeCommitmentInteractor() && challenge != null
    if (challengeFork) {
        effects.tryEmit(UiEffect.OpenChallengeCommitment(challenge!!))
        return
    }
    val workout = workouts?.additionalWorkouts?.firstOrNull { it.challengeId == challengeId }
    openPaymentBeforeWorkoutIfNeeded {
        workout?.let {
            openWorkout(
                workoutRecommendation = workout,
                workoutStartedFrom = WorkoutStartedFrom.MAIN_SCREEN,
                source = WorkoutSource.CHALLENGE
            )
        }
    }
}
