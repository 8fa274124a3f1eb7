/*
 * Reports the player screen load to analytics once a workout is available. It suspends until
 * currentWorkout holds a non-null value, marks the user as having watched workouts, builds base
 * event parameters from the workout arguments, and merges in extra workout parameters when build
 * arguments exist.
 */
package com.elnotor.ui.video

import com.elnotor.core.extentions.toEventTimeString
import com.elnotor.util.WorkoutAnalyticsUtils
import java.time.LocalTime
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

public suspend fun WorkoutVideoViewModel.trackScreenLoad() {
    // Waits for the first non-null workout; values emitted after it are not read.
    val currentPlayerWorkoutArgs = currentWorkout.filterNotNull().first()
    val currentWorkoutArgs = currentPlayerWorkoutArgs.workoutArgs
    analyticsTracker.setUserProperties(mapOf("has_workouts_watched" to true))
    val setName = currentWorkoutArgs.workoutName ?: resourcesProvider.getString(currentWorkoutArgs.workoutType.titleRes)
    // An empty equipment list is reported as a single entry, so [] becomes ["no_equipment"].
    val equipment = currentWorkoutArgs.usedEquips.map { it.name }.ifEmpty { listOf("no_equipment") }
    val eventParams = mutableMapOf<String, Any?>(
        "set_id" to currentWorkoutArgs.workoutId,
        "set_name" to setName,
        "workout_type" to currentWorkoutArgs.workoutType.nameKey,
        "source" to currentPlayerWorkoutArgs.source.key,
        "challenge_id" to currentWorkoutArgs.challengeId,
        "challenge_position" to currentWorkoutArgs.challengePosition,
        "equipment" to equipment,
        "exercise_audio_tips" to isTipsVoiceoverEnabledInteractor(),
        "event_time" to LocalTime.now().toEventTimeString(),
        "player_type" to "home"
    )
    // Merged parameters overwrite base keys with the same name; an empty list is passed and the
    // workout is flagged as started but not completed.
    currentPlayerWorkoutArgs.buildWorkoutArgs?.let { buildWorkoutArgs ->
        val playlistValue = playlist.value
        val workoutParams = WorkoutAnalyticsUtils.getWorkoutParams(
            buildWorkoutArgs, playlistValue, currentWorkoutArgs.exercisesCount, emptyList(),
            isCompleted = false, isStarted = true,
        )
        eventParams.putAll(workoutParams)
    }
    analyticsTracker.sendEvent("player__screen__load", eventParams)
}
