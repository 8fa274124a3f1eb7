/*
 * Logs time_framed_plan_started with the user's workout goal, fitness level and training
 * locations, plus the given source. Unset values are filled in as 3, BEGINNER and HOME. Nothing is
 * logged when no user is stored.
 */
package com.elnotor.ui.obese_beginners_plan

import com.elnotor.domain.model.enums.FitnessLevel
import com.elnotor.domain.model.enums.TrainingLocation

internal suspend fun ObeseBeginnersPlanViewModel.trackPlanStart(source: String) {
    val user = getUserInteractor.userRepository.getUser() ?: return

    val goal = user.workoutGoal ?: 3
    val level = user.fitnessLevel ?: FitnessLevel.BEGINNER
    // Locations are logged as a list of their keys.
    val locations = user.trainingLocations ?: listOf(TrainingLocation.HOME)

    analyticsManager.logEvent(
        eventName = "time_framed_plan_started",
        params = mapOf(
            "workout_goal" to goal,
            "fitness_level" to level.key,
            "trainig_locations" to locations.map { it.key },
            "source" to source,
        )
    )
}
