/*
 * Sends the time_framed_plan_started analytics event with the user's goal, fitness level, training
 * locations and the given source.
 */
package com.elnotor.ui.timeframed_plan

import com.elnotor.domain.model.enums.TrainingLocation

internal suspend fun TimeFramedPlanViewModel.trackPlanStart(source: String) {
    // With no user no event is sent; a missing goal is reported as 3 and missing locations as a
    // single HOME entry.
    val user = userInteractor.invoke() ?: return
    analyticsManager.trackEvent(
        "time_framed_plan_started",
        mapOf(
            "workout_goal" to (user.workoutGoal ?: 3),
            "fitness_level" to user.fitnessLevel.key,
            "trainig_locations" to (user.trainingLocations ?: listOf(TrainingLocation.HOME)).map { it.key },
            "source" to source
        )
    )
}
