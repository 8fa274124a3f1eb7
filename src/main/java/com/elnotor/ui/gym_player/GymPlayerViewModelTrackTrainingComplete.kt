package com.elnotor.ui.gym_player

import com.elnotor.core.extentions.formatLocalTime
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.util.WorkoutAnalyticsUtils
import java.time.LocalTime
import kotlin.math.floor
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_analytics.events.product.CustomProductEvent

@Suppress("UNCHECKED_CAST")
internal suspend fun trackTrainingComplete(
    viewModel: GymPlayerViewModel,
    completionType: String,
) {
    val args = viewModel.workoutArgsFlow.filterNotNull().first()
    val exercises = viewModel.workoutTitle.value

    // An exercise that appears in several blocks is checked once.
    val allExercises = viewModel.workoutBlocks.value.flatMap { it.exercises }.distinct()

    // Exercises with rounds data but without any completed round count as skipped
    val skippedExerciseList = buildList<Exercise> {
        for (exercise in allExercises) {
            // Exercises with no rounds entry are never counted as skipped.
            val rounds = viewModel.roundsData.value[exercise.id] ?: continue
            val isCompleted = rounds.any { it.isCompleted }
            if (!isCompleted) add(exercise)
        }
    }
    val skippedExercises = skippedExerciseList.map { it.id to it.name }

    val actualTime = viewModel.getElapsedTime().toFloat()
    val summaryTotalTime = GymPlayerViewModel.getTotalDurationInMillis(viewModel)
    // Actual and target are both in milliseconds. For example, 30 of 40 minutes gives 0.75, sent
    // as "0.8". A zero target gives Infinity or NaN.
    val timePercentage = actualTime / summaryTotalTime.value

    val totalWorkouts = viewModel.currentUser.value?.workoutsCompleted ?: 0
    viewModel.analyticsTracker.setUserProperties(
        mutableMapOf(
            "total_progress" to totalWorkouts,
        )
    )

    // Warm-up is checked before cool-down, so the first pending flag decides the value.
    val skipReason = when {
        viewModel.hasPendingOptionalWarmUp -> "close_cross"
        viewModel.hasPendingOptionalCoolDown -> "button"
        else -> "automatically"
    }

    val workoutName = args.workoutName ?: viewModel.resourcesProvider.getString(args.workoutType.titleRes)
    val equipments = args.usedEquips.map { it.id to it.name }

    val params = buildMap<String, Any?> {
        put("set_id", args.workoutId)
        put("set_name", workoutName)
        put("workout_type", args.workoutType.nameKey)
        put("source", viewModel.workoutStartedFrom.key)
        put("total_vs_target", "%.1f".format(timePercentage))
        // Whole minutes rounded down, so 150000 ms gives 2.
        put("actual_total_time", floor(actualTime / 1000 / 60).toLong())
        put("total_time", summaryTotalTime.toMinutes())
        put("challenge_id", args.challengeId)
        put("completion_type", completionType)
        put("player_type", "gym")
        put("complition source", skipReason)
        put("event_time", LocalTime.now().formatLocalTime())
        // The id list keeps rest exercises, but the count below excludes them, so the two can
        // differ.
        put("skipped_exercise_ids", skippedExercises.map { it.first })
        put("skipped_exercise_count", skippedExerciseList.toSet().count { !it.isRest })
        exercises?.let {
            putAll(
                WorkoutAnalyticsUtils.buildWorkoutParams(
                    data = it,
                    workoutBlocks = viewModel.workoutBlocks.value,
                    exercisesCount = args.exercisesCount,
                    equipments = equipments,
                    isPreview = false,
                    isStartEvent = false
                )
            )
        }
    }.toMutableMap().apply { remove("equipment") }

    viewModel.analyticsTracker.trackEvent(
        event = CustomProductEvent(
            eventName = "player__training__complete",
            params = params
        )
    )

    // Sent after the completion event, with set_id added so the two can be matched.
    viewModel.analyticsTracker.trackEvent(
        event = CustomProductEvent(
            eventName = "player__workout_equipment",
            params = WorkoutAnalyticsUtils.buildEquipmentMap(equipments) + mapOf("set_id" to args.workoutId),
        )
    )
}
