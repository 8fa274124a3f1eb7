/*
 * Sends the preview start-click analytics event, reading the workout id, title, type, challenge id
 * and source from the view model and its current args.
 */
package com.elnotor.ui.workout.preview

import com.elnotor.core_analytics.extensions.trackEvent

class TrackStartClickAction(
    private val viewModel: WorkoutPreviewViewModel,
    private val categoryName: String?,
) {
    suspend operator fun invoke() {
        with(viewModel) {
            val currentArgs = getArgs()
            val isStrength = isStrengthWorkout()
            // Strength workouts are labelled gym and all others home, matching the screen load
            // event.
            val playerType = if (isStrength) "gym" else "home"

            // This map is read-only and gets no shared workout parameters.
            val params = mapOf(
                "category_name" to categoryName,
                "set_id" to getWorkoutId(),
                "set_name" to getWorkoutTitle(),
                "workout_type" to currentArgs.buildWorkoutArgs.workoutType.nameKey,
                "challenge_id" to currentArgs.workoutDetailsArgs.challengeId,
                "source" to currentArgs.source.key,
                "player_type" to playerType,
            )
            analyticsTracker.trackEvent("preview__start__click", params)
        }
    }
}
