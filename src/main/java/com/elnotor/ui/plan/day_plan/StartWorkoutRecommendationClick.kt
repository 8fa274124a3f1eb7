/*
 * Inside checkFreemiumForWorkoutScreen, opens the workout recommendation screen by unpacking
 * OpenWorkoutData field by field and adding a derived regular-workout flag.
 */
package com.elnotor.ui.plan.day_plan

import com.elnotor.ui.plan.day_plan.items.model.OpenWorkoutData

internal suspend fun DayPlanViewModel.startWorkoutRecommendationClick(openWorkoutData: OpenWorkoutData) = checkFreemiumForWorkoutScreen {
    val workout = openWorkoutData.workout
    // Regular only when both ids are null; for example, challengeId 5 with a null courseId gives
    // false.
    val isRegularWorkout = workout.challengeId == null && workout.courseId == null
    openWorkoutRecommendationScreen(
        openWorkoutData.date,
        openWorkoutData.startedFrom,
        openWorkoutData.source,
        workout,
        openWorkoutData.details,
        openWorkoutData.isFromDayPlan,
        isRegularWorkout,
        openWorkoutData.position
    )
}
