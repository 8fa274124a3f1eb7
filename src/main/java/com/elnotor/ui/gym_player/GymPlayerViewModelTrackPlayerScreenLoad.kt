/*
 * Sends the player screen load analytics event, following the same steps as the exercise list
 * event. It also sets the user property has_workouts_watched to true and stamps the event with the
 * current local time.
 */
package com.elnotor.ui.gym_player

import com.elnotor.core.extentions.formatLocalTime
import com.elnotor.util.WorkoutAnalyticsUtils
import java.time.LocalTime
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

private suspend fun trackPlayerScreenLoad(viewModel: GymPlayerViewModel) {
    val args = viewModel.workoutArgsFlow.filterNotNull().first()
    val exercises = viewModel.workoutTitle.value

    // Set on every call, before the event is sent, whether or not workoutTitle has loaded.
    viewModel.analyticsTracker.setUserProperties(
        mapOf("has_workouts_watched" to true)
    )

    val workoutName = args.workoutName ?: viewModel.resourcesProvider.getString(args.workoutType.titleRes)

    val params = buildMap<String, Any?> {
        put("set_id", args.workoutId)
        put("set_name", workoutName)
        put("workout_type", args.workoutType.nameKey)
        put("source", viewModel.workoutStartedFrom.key)
        put("challenge_id", args.challengeId)
        put("challenge_position", args.challengePosition)
        put("player_type", "gym")
        // Only the time of day is recorded, formatted by formatLocalTime; no date is part of this
        // value.
        put("event_time", LocalTime.now().formatLocalTime())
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

    viewModel.analyticsTracker.sendEvent("player__screen__load", params)
}
