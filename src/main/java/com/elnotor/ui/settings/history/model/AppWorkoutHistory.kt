package com.elnotor.ui.settings.history.model

import com.elnotor.domain.model.workout.Workout
import com.elnotor.domain.model.workout.WorkoutCategory

/**
 * One UI history entry; category is a plain constructor parameter, so it is not kept as a
 * property.
 */
class AppWorkoutHistory(
    val workout: Workout,
    category: WorkoutCategory,
    val updatedAt: String
)
