/*
 * Opens a recommended workout from the main screen as the main workout, and uses the analytics
 * source passed by the caller in preference to the workout's own.
 */
package com.elnotor.ui.obese_beginners_plan

import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.domain.model.workout.WorkoutRecommendation

internal fun ObeseBeginnersPlanViewModel.onMainWorkoutClick(
    workout: WorkoutRecommendation,
    analyticsSource: String? = null,
) {
    openWorkout(
        workout = workout,
        startedFrom = WorkoutStartedFrom.MAIN_SCREEN,
        source = WorkoutSource.MAIN,
        analyticsSource = analyticsSource ?: workout.analyticsSource
    )
}
