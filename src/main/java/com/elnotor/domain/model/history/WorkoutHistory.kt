/*
 * Holds one workout history entry: a workout that may be absent, its required category and an
 * optional source string.
 */
package com.elnotor.domain.model.history

import com.elnotor.domain.model.workout.Workout
import com.elnotor.domain.model.workout.WorkoutCategory

class WorkoutHistory(
    val workout: Workout?,
    val category: WorkoutCategory,
    val source: String?
)
