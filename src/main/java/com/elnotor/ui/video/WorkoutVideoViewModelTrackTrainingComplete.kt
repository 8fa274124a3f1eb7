/*
 * Reports the end of a workout session, finished or closed early, as two product events. It waits
 * for the current workout and updates the user's total progress property. It then builds summary
 * parameters from the remaining exercises and timing, and merges extra parameters when build
 * arguments exist. The completion event is sent first, then an equipment event keyed by set_id.
 */
package com.elnotor.ui.video

import com.elnotor.core.extentions.toEventTimeString
import com.elnotor.ui.video.model.WorkoutCompletedAction
import com.elnotor.util.WorkoutAnalyticsUtils
import java.time.LocalTime
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_analytics.events.product.CustomProductEvent

public suspend fun WorkoutVideoViewModel.trackTrainingComplete(completedAction: WorkoutCompletedAction) {
    val currentPlayerWorkoutArgs = currentWorkout.filterNotNull().first()
    val currentWorkoutArgs = currentPlayerWorkoutArgs.workoutArgs
    analyticsTracker.setUserProperties(mutableMapOf("total_progress" to completedAction.planProgress))
    val setName = currentWorkoutArgs.workoutName
        ?: resourcesProvider.getString(currentWorkoutArgs.workoutType.titleRes)
    val navigationType =
        if (completedAction.isWorkoutCompleted) "finish" else "close"
    val equipment = currentWorkoutArgs.usedEquips.map { Pair(it.id, it.name) }
    val leftActiveExercises = getRemainingItems().map { it.exercise }.toList()
    val completedExercises = getCompletedExerciseIds().toList()
    // Rest items are left out of the skipped ids and count, so two exercises and one rest
    // remaining give a count of 2.
    val leftActiveExercisesCount = leftActiveExercises.filterNot { it.isRest() }.size
    // total_vs_target keeps one decimal in the default locale, so 0.87 gives "0.9" with a dot
    // separator; total_time turns milliseconds into minutes, so 90000 gives 1.5.
    val eventParams = mutableMapOf<String, Any?>(
        "set_id" to currentWorkoutArgs.workoutId,
        "set_name" to setName,
        "workout_type" to currentWorkoutArgs.workoutType.nameKey,
        "source" to currentPlayerWorkoutArgs.source.key,
        "total_vs_target" to "%.1f".format(completedAction.allTimeVsExpectedRatio),
        "actual_total_time" to stopwatchValue.div(60f),
        "player_type" to "home",
        "total_time" to getTotalDurationMillis() / 1000 / 60f,
        "challenge_id" to currentWorkoutArgs.challengeId,
        "completion_type" to navigationType,
        "skipped_exercise_ids" to leftActiveExercises.filterNot { it.isRest() }.map { it.id },
        "skipped_exercise_count" to leftActiveExercisesCount,
        "exercise_audio_tips" to isTipsVoiceoverEnabledInteractor(),
        "event_time" to LocalTime.now().toEventTimeString()
    )
    // Extra parameters are merged only when build arguments exist, and they overwrite matching
    // base keys.
    currentPlayerWorkoutArgs.buildWorkoutArgs?.let { buildWorkoutArgs ->
        val playlistValue = playlist.value
        val exercisesCount = currentWorkoutArgs.exercisesCount
        val completedExerciseIds = getCompletedExerciseIds()
        val workoutParams = WorkoutAnalyticsUtils.getWorkoutCompleteParams(
            buildWorkoutArgs, playlistValue, exercisesCount, completedExerciseIds, equipment, false, false
        )
        eventParams.putAll(workoutParams)
    }
    // Any equipment key is dropped from the completion event, because equipment is reported in its
    // own event below.
    eventParams.remove("equipment")
    analyticsTracker.trackEvent(CustomProductEvent("player__training__complete", eventParams))
    val equipmentParams = WorkoutAnalyticsUtils.getEquipmentParams(equipment)
    // set_id is added after the equipment params, so it replaces any set_id key they contain.
    val params = equipmentParams + mapOf("set_id" to currentWorkoutArgs.workoutId)
    analyticsTracker.trackEvent(CustomProductEvent("player__workout_equipment", params))
}
