/*
 * Builds and sends the preview screen load analytics event. It waits for the view model's blocks
 * flow to emit a non-empty list. It then combines the navigation args, equipment names, player
 * type and the shared workout parameters into one map before tracking.
 */
package com.elnotor.ui.workout.preview

import com.elnotor.util.WorkoutAnalyticsUtils
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

class TrackScreenLoadAction(
    private val viewModel: WorkoutPreviewViewModel,
    private val categoryName: String?,
) {
    suspend operator fun invoke() {
        with(viewModel) {
            // Suspends until blocks first emits a non-empty list, so if it never does, no event is
            // sent.
            val workoutBlocks = blocks.filter { it.isNotEmpty() }.first()
            val currentArgs = getArgs()

            // An empty equipment list is reported as the single placeholder no_equipment.
            val equipment = getWorkoutEquip(workoutBlocks)
                .map { it.name }
                .ifEmpty { listOf("no_equipment") }

            val isStrength = isStrengthWorkout()
            // Strength workouts are reported as gym, all others as home.
            val playerType = if (isStrength) "gym" else "home"

            val params = mutableMapOf<String, Any?>(
                "set_id" to getWorkoutId(),
                "set_name" to getWorkoutTitle(),
                "workout_type" to currentArgs.workout.workoutType.nameKey,
                "category_name" to categoryName,
                "challenge_id" to currentArgs.challenge.challengeId,
                "challenge_position" to currentArgs.challenge.challengePosition,
                "equipment" to equipment,
                "player_type" to playerType,
                "source" to currentArgs.source.key,
            )

            // Entries from buildWorkoutParams overwrite any earlier keys with the same name.
            params.putAll(
                WorkoutAnalyticsUtils.buildWorkoutParams(
                    workout = currentArgs.workout,
                    blocks = workoutBlocks,
                    exercisesCount = exercisesCount.value,
                    isCompleted = false,
                    isPreview = true
                )
            )

            analyticsTracker.trackEvent("preview__screen__load", params)
        }
    }
}
