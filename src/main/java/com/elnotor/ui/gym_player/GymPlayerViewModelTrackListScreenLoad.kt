/*
 * Sends the exercise-list load analytics event for the gym player. It suspends until the view
 * model's workout arguments flow emits a non-null value. It then builds the event parameters from
 * those arguments and the current workout state.
 */
package com.elnotor.ui.gym_player

import com.elnotor.util.WorkoutAnalyticsUtils
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

private suspend fun trackListScreenLoad(viewModel: GymPlayerViewModel) {
    val args = viewModel.workoutArgsFlow.filterNotNull().first()
    // This value is read once and not awaited: if workoutTitle is still null here, the
    // per-exercise workout parameters are left out of the event.
    val exercises = viewModel.workoutTitle.value

    val workoutName = args.workoutName ?: viewModel.resourcesProvider.getString(args.workoutType.titleRes)

    val params = buildMap<String, Any?> {
        put("set_id", args.workoutId)
        put("set_name", workoutName)
        put("workout_type", args.workoutType.nameKey)
        put("source", viewModel.workoutStartedFrom.key)
        put("challenge_id", args.challengeId)
        put("challenge_position", args.challengePosition)
        put("player_type", "gym")
        exercises?.let {
            putAll(
                WorkoutAnalyticsUtils.buildWorkoutParams(
                    data = it,
                    workoutBlocks = viewModel.workoutBlocks.value,
                    exercisesCount = args.exercisesCount,
                    isPreview = false,
                    isStartEvent = true
                )
            )
        }
    }

    viewModel.analyticsTracker.sendEvent("player__exercise_list__load", params)
}
