/*
 * Builds and sends analytics events for the home workout player: control and tutorial clicks,
 * screen load and training completion, plus per-exercise parameter maps for callers. The caller
 * must set workoutStartedFrom and workoutData before any method that reads them runs. Otherwise
 * the lateinit access throws. Most event maps start from getWorkoutInfoParams and are widened by
 * createWorkoutParams with source, challenge, voiceover and time fields. They are then merged with
 * maps from WorkoutAnalyticsUtils before trackEvent sends them. Screen load and completion set
 * user properties before sending their event.
 */
package com.elnotor.ui.home_player.training.analytics

import com.elnotor.core.extentions.formatLocalTime
import com.elnotor.domain.interactors.workout.IsTipsVoiceoverEnabledInteractor
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.domain.model.user.User
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutData
import com.elnotor.util.timeFormatter
import com.elnotor.util.WorkoutAnalyticsUtils
import java.time.Duration
import java.time.LocalTime
import javax.inject.Inject
import kotlin.math.floor
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_analytics.events.product.CustomProductEvent

class HomePlayerAnalyticsTracker @Inject constructor(
    internal val analyticsTracker: AnalyticsTracker,
    private val isTipsVoiceoverEnabledInteractor: IsTipsVoiceoverEnabledInteractor
) {

    /**
     * Read by createWorkoutParams for the "source" key, so it must be assigned before any event
     * that builds workout params.
     */
    lateinit var workoutStartedFrom: WorkoutStartedFrom

    /**
     * Shared by every builder: workoutArgs supplies ids, names and average durations, and
     * buildWorkoutArgs is passed to WorkoutAnalyticsUtils. Reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var workoutData: WorkoutData

    fun trackControlClick(actionName: String) {
        analyticsTracker.trackEvent(
            CustomProductEvent(
                "player__controls__click",
                mapOf("action_name" to actionName)
            )
        )
    }

    suspend fun trackScreenLoad(
        exercisesForCalculation: List<Pair<*, Exercise>>,
        exercisesFinished: List<Pair<*, Exercise>>,
        volume: Int,
        toBeShownExerciseChange: Boolean,
        toBeShownExerciseDetails: Boolean
    ) {
        val workoutArgs = workoutData.workoutArgs
        val buildWorkoutArgs = workoutData.buildWorkoutArgs

        analyticsTracker.setUserProperties(mapOf("has_workouts_watched" to true))

        // Only one tutorial is reported. Exercise change wins when both flags are true, and when
        // neither is true the value is null.
        val tutorialAboutToBeShownType: String? = when {
            toBeShownExerciseChange -> "about_exercise_change"
            toBeShownExerciseDetails -> "about_exercise_details"
            else -> null
        }

        // These base keys go in first, so putAll overwrites any of them that createWorkoutParams
        // or getWorkoutParams also returns.
        val param = mutableMapOf<String, Any?>(
            "challenge_position" to workoutArgs.challengePosition,
            "volume_setting" to volume,
            "tutorials_to_be_shown" to tutorialAboutToBeShownType,
        ).apply {
            putAll(createWorkoutParams())
            putAll(
                WorkoutAnalyticsUtils.getWorkoutParams(
                    workoutArgs = buildWorkoutArgs,
                    exercisesForCalculation = exercisesForCalculation,
                    exerciseAverageDurationMs = workoutArgs.exerciseAverageDurationMs,
                    existingExerciseIds = exercisesFinished.map { it.second.id },
                    buildWorkoutWasCustomized = false,
                    forBeginEvent = true,
                )
            )
        }

        analyticsTracker.trackEvent(CustomProductEvent("player__screen__load", param))
    }

    suspend fun trackTrainingComplete(
        user: User?,
        finished: Boolean,
        exercisesFinished: List<Pair<*, Exercise>>,
        actualTotalTimeMs: Long,
        totalTimeMs: Long,
        exercisesForCalculation: List<Pair<*, Exercise>>,
    ) {
        val workoutArgs = workoutData.workoutArgs
        val buildWorkoutArgs = workoutData.buildWorkoutArgs
        // A null user reports a total progress of 0.
        val workoutsCompleted = user?.workoutsCompleted ?: 0
        analyticsTracker.setUserProperties(mutableMapOf("total_progress" to workoutsCompleted))

        val completionType = if (finished) "finish" else "close"

        // Counts only non-rest entries of exercisesFinished, while skipped_exercise_ids below
        // lists every id, rest entries included.
        val skippedCount = exercisesFinished.map { it.second }.toList().count { !it.isRest() }

        // Example: an actual time of 90,500 ms against a target of 120,000 ms gives
        // total_vs_target of about 75.4. For actual_total_time, the 90,500 ms floors to 90 whole
        // seconds, then divides by 60 to give 1.5 minutes. A zero totalTimeMs gives a float
        // infinity or NaN, not an exception.
        val paramPlayerEnd = mutableMapOf<String, Any?>(
            "total_vs_target" to actualTotalTimeMs.toFloat() / totalTimeMs.toFloat() * 100,
            "actual_total_time" to floor(actualTotalTimeMs.toFloat() / 1000f).toLong() / 60f,
            "total_time" to floor(totalTimeMs.toFloat() / 1000f).toLong() / 60f,
            "completion_type" to completionType,
            "skipped_exercise_ids" to exercisesFinished.map { it.second.id }.toList(),
            "skipped_exercise_count" to skippedCount,
        ).apply {
            putAll(createWorkoutParams())
            putAll(
                WorkoutAnalyticsUtils.getWorkoutCompleteParams(
                    workoutArgs = buildWorkoutArgs,
                    exercisesForCalculation = exercisesForCalculation,
                    exerciseAverageDurationMs = workoutArgs.exerciseAverageDurationMs,
                    existingExerciseIds = exercisesFinished.map { it.second.id },
                    usedEquipment = workoutArgs.usedEquips.map { it.id to it.name },
                    buildWorkoutWasCustomized = false,
                    isWorkoutAlreadyDone = false
                )
            )
        }

        // Equipment is reported in its own event below
        paramPlayerEnd.remove("equipment")

        // The completion event is sent before the equipment event, so they are tracked in this
        // order.
        analyticsTracker.trackEvent(CustomProductEvent("player__training__complete", paramPlayerEnd))

        // set_id is written after getEquipmentParams runs, so it replaces any set_id that map
        // already holds.
        val paramWorkoutEquipment = WorkoutAnalyticsUtils.getEquipmentParams(workoutArgs.usedEquips.map { it.id to it.name }).toMutableMap()
        paramWorkoutEquipment["set_id"] = workoutArgs.workoutId

        analyticsTracker.trackEvent(CustomProductEvent("player__workout_equipment", paramWorkoutEquipment))
    }

    fun trackTutorialClick(tutorialType: TutorialType) {
        analyticsTracker.trackEvent(
            CustomProductEvent(
                "player__tutorial__click",
                mapOf("tutorial" to tutorialType.analyticsKey)
            )
        )
    }

    /**
     * Both durations become a LocalTime after midnight before timeFormatter formats them. For
     * example, 95 s gives 00:01:35. durationMs is truncated to whole seconds, and a duration of a
     * day or more wraps around.
     */
    fun buildExerciseParams(exercise: Exercise, durationMs: Long): Map<String, Any?> {
        return getWorkoutInfoParams() + mapOf(
            "exercise_id" to exercise.id,
            "exercise_name" to exercise.name,
            "default_duration" to LocalTime.MIDNIGHT.plus(Duration.ofSeconds(exercise.durationInSeconds.toLong()))
                .format(timeFormatter),
            "duration" to LocalTime.MIDNIGHT.plus(Duration.ofSeconds(durationMs / 1000))
                .format(timeFormatter),
            "default_reps" to exercise.repetition,
            "default_weight" to exercise.weightInKg
        )
    }

    /**
     * Suspends because the tips voiceover interactor is invoked. event_time is taken when this map
     * is built.
     */
    suspend fun createWorkoutParams(): Map<String, Any?> {
        return getWorkoutInfoParams() + mapOf(
            "source" to workoutStartedFrom.key,
            "challenge_id" to workoutData.workoutArgs.challengeId,
            "exercise_audio_tips" to isTipsVoiceoverEnabledInteractor(),
            "event_time" to LocalTime.now().formatLocalTime(),
            "player_type" to "home"
        )
    }

    /**
     * set_name falls back to the workout type's nameKey when workoutName is null.
     */
    fun getWorkoutInfoParams(): Map<String, Any?> {
        val workoutArgs = workoutData.workoutArgs
        val workoutType = workoutArgs.workoutType

        return mapOf(
            "set_id" to workoutArgs.workoutId,
            "set_name" to (workoutArgs.workoutName ?: workoutType.nameKey),
            "workout_type" to workoutType.nameKey
        )
    }
}
