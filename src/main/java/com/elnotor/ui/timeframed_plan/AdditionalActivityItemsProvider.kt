/*
 * Builds the extra activity cards for the time-framed plan screen from the active challenge and
 * today's steps, given whether step permissions are granted. The obese flow gets no cards.
 * Otherwise each call stores the fetched challenge on the view model, and onChallengeWorkoutClick
 * later reads that value.
 */
package com.elnotor.ui.timeframed_plan

import com.elnotor.domain.interactors.workout.TimeFramedPlanWorkouts
import com.elnotor.domain.model.workout.ChallengesInfo
import tech.torravel.fitapps_step_tracker.domain.model.DailySteps

class AdditionalActivityItemsProvider(
    private val viewModel: TimeFramedPlanViewModel,
    private val workouts: TimeFramedPlanWorkouts,
    private val challengesInfo: Result<ChallengesInfo>,
    private val showWalkingGoal: Boolean,
    private val dailySteps: DailySteps?
) : (Boolean) -> List<@JvmSuppressWildcards AdditionalActivityItemUiState> {

    override fun invoke(permissionsGranted: Boolean): List<AdditionalActivityItemUiState> {
        if (viewModel.isObeseFlow) return emptyList()

        return buildList {
            // getOrThrow rethrows a failed challenge fetch, so the caller gets the error rather
            // than an empty list.
            val challenge = challengesInfo.getOrThrow().challenge
            viewModel.challenge = challenge
            if (challenge != null) {
                // mapNotNull drops every additional workout not tied to the active challenge,
                // including those with no challengeId.
                addAll(workouts.additionalWorkouts.mapNotNull {
                    if (it.challengeId != null && it.challengeId == challenge.id) {
                        AdditionalActivityItemUiState.Challenge(
                            challenge.id,
                            it.workoutId,
                            it.name,
                            it.image,
                            it.workoutType,
                            challenge.durationDays,
                            challenge.completedDays,
                            challenge.isExclusive
                        )
                    } else null
                })
            }
            dailySteps?.let { ds ->
                // Walking is shown until the goal is reached, or always when permissions are missing
                if (!permissionsGranted || ds.steps < ds.stepsGoal) {
                    // isPermissionGranted takes showWalkingGoal, not the permissionsGranted
                    // argument.
                    add(
                        AdditionalActivityItemUiState.Walking(
                            steps = ds.steps,
                            stepsGoal = ds.stepsGoal,
                            isPermissionGranted = showWalkingGoal
                        )
                    )
                }
            }
        }
    }
}
